/*
 * Read-only detail model with an id, a name, a logo and a background image, a description, a live
 * URL, a programme name and a collect id.
 */
package com.evmetro.znj.radio.bcastlive.bean;

public class GbDetailItem {
    private int id;
    private String name;
    private String logo;
    private String bgImg;
    private String description;
    private String liveUrl;
    private String programName;
    private String collectId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDescription() {
        return description;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getProgramName() {
        return programName;
    }

    public String getCollectId() {
        return collectId;
    }
}
