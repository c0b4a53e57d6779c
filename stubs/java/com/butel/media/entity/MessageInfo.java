// Stand-in for Butel's com.butel.media.entity.MessageInfo (a chat message of a live room in the Butel video-call/live SDK).
package com.butel.media.entity;

import java.util.List;

public class MessageInfo {

    private final String userName;
    private final String content;
    private final List<String> imgs;
    private final long time;

    public MessageInfo(String userName, String content, List<String> imgs) {
        this.userName = userName;
        this.content = content;
        this.imgs = imgs;
        this.time = System.currentTimeMillis();
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public long getTime() {
        return time;
    }
}
