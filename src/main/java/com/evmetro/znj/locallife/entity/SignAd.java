/*
 * Read-only entry with an id, an image, a link URL and an int seconds value.
 */
package com.evmetro.znj.locallife.entity;

public class SignAd {
    private int id;
    private String img;
    private String linkUrl;
    private int seconds;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getSeconds() {
        return seconds;
    }
}
