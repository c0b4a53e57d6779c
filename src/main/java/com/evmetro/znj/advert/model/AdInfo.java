/*
 * Ad entry that adds an image URL and a display title to BaseAdBean's link and action fields; only
 * imgUrl has a setter.
 */
package com.evmetro.znj.advert.model;

public class AdInfo extends BaseAdBean {
    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
