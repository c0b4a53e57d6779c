/*
 * Unread state as two ints: a hasUnread value, not a boolean, and a count.
 */
package com.evmetro.znj.locallife.entity;

public class UnreadInfo {
    private int hasUnread;
    private int count;

    public int getHasUnread() {
        return hasUnread;
    }

    public int getCount() {
        return count;
    }
}
