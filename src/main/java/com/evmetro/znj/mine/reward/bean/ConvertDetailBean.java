/*
 * Read-only holder for one convert item's details, handed to the view's showContent. It has no
 * setters and no constructor arguments, so its values come from whatever builds it from the
 * response.
 */
package com.evmetro.znj.mine.reward.bean;

import java.util.List;

public class ConvertDetailBean {
    private int stock;
    private List<String> imgUrlList;
    private String name;
    private int catFood;
    private String price;
    /**
     * endTime is a long while serverTime is a String, so comparing the two needs a conversion.
     */
    private long endTime;
    private String detail;
    private int catFoodCount;
    private String serverTime;

    public int getStock() {
        return stock;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getName() {
        return name;
    }

    public int getCatFood() {
        return catFood;
    }

    public String getPrice() {
        return price;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDetail() {
        return detail;
    }

    public int getCatFoodCount() {
        return catFoodCount;
    }

    public String getServerTime() {
        return serverTime;
    }
}
