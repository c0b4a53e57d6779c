// Stands in for the WeChat open SDK's share call: no WeChat app here, so it records the last share request
// (scene, url, title, description, image) the way the SDK would hand it to WeChat, and reports it as sent.
package com.tencent.mm.opensdk.openapi;

public class IWXAPI {
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;

    private static String[] lastRequest;

    public boolean sendReq(int scene, String url, String title, String description, String imageUrl) {
        lastRequest = new String[]{String.valueOf(scene), url, title, description, imageUrl};
        return true;
    }

    public static String[] getLastRequest() {
        return lastRequest;
    }
}
