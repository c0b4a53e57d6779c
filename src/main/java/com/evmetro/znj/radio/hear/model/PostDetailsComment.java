/*
 * Read-only comment model with an id, author name, text and creation time, exposed only through
 * getters.
 */
package com.evmetro.znj.radio.hear.model;

public class PostDetailsComment {
    private int id;
    private String userName;
    private String content;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
