/*
 * Builds share links under Constants.BASE_URL and sends shares to WeChat chats or moments through
 * one eagerly created IWXAPI held by the singleton.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.main.model.ShareEnum;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ShareUtil {

    private static final ShareUtil instance = new ShareUtil();
    private final IWXAPI api = new IWXAPI();

    public static ShareUtil getInstance() {
        return instance;
    }

    public static String getShareUrl(ShareEnum shareEnum, String value) {
        String url = Constants.BASE_URL + "h5/share/" + shareEnum.getName() + "/" + shareEnum.getModule();
        // With no id parameter, value is dropped; name a, module b, id c and value 5 give BASE_URL
        // + h5/share/a/b?c=5, with value not URL-encoded.
        return shareEnum.getId() == null ? url : url + "?" + shareEnum.getId() + "=" + value;
    }

    public void shareToWeChatSession(String url, String title, String desc, String imgUrl) {
        api.sendReq(IWXAPI.SCENE_SESSION, url, title, desc, imgUrl);
    }

    public void shareToWeChatTimeline(String url, String title, String desc, String imgUrl) {
        api.sendReq(IWXAPI.SCENE_TIMELINE, url, title, desc, imgUrl);
    }
}
