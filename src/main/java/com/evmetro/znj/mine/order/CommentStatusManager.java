package com.evmetro.znj.mine.order;

// Placeholder until the orders branch (issue 5) lands its CommentStatusManager; on merge keep theirs.
public class CommentStatusManager {
    public static boolean isSqPostClosed;
}
