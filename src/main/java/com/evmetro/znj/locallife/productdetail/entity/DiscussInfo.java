/*
 * Read-only discussion entry holding post id, title and user name, as shown by DiscussAdapter.
 */
package com.evmetro.znj.locallife.productdetail.entity;

public class DiscussInfo {
    private int postId;
    private String title;
    private String userName;

    public int getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }
}
