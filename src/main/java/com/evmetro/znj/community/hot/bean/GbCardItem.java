/*
 * Card record with id, title, content and creation time. There are only getters, so the fields
 * keep their defaults until something fills them by reflection.
 */
package com.evmetro.znj.community.hot.bean;

public class GbCardItem {
    private int id;
    private String title;
    private String content;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
