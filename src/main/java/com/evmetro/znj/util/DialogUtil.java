package com.evmetro.znj.util;

// Placeholder until the forum branch (issue 9) lands its DialogUtil; on merge keep theirs.
public class DialogUtil {

    public interface OnShareListener {
        void shareToWeChatFriend();

        void shareToWeChatFriendCircle();
    }

    public static void showShareDialog(android.content.Context context, OnShareListener listener) {
    }
}
