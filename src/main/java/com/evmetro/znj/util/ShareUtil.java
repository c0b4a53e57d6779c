package com.evmetro.znj.util;

import com.evmetro.znj.main.model.ShareEnum;

// Placeholder until the forum branch (issue 9) lands its ShareUtil; on merge keep theirs.
public class ShareUtil {

    public static ShareUtil getInstance() {
        return new ShareUtil();
    }

    public static String getShareUrl(ShareEnum shareEnum, String value) {
        return null;
    }

    public void shareToWeChatSession(String url, String title, String desc, String imgUrl) {
    }

    public void shareToWeChatTimeline(String url, String title, String desc, String imgUrl) {
    }
}
