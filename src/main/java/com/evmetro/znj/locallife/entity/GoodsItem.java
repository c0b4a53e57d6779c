/*
 * Base goods entry with an id, a name, an image URL and a double price, extended by CartItem and
 * GoodsDetail.
 */
package com.evmetro.znj.locallife.entity;

public class GoodsItem {
    private int id;
    private String name;
    private String imgurl;
    private double price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public double getPrice() {
        return price;
    }
}
