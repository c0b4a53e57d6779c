/*
 * Home feed entry; HomeAdapter picks a screen from type and passes linkId to it, showing title and
 * imgurl in the row.
 */
package com.evmetro.znj.locallife.entity;

public class HomeItem {
    private String type;
    private int linkId;
    private String title;
    private String imgurl;

    public String getType() {
        return type;
    }

    public int getLinkId() {
        return linkId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }
}
