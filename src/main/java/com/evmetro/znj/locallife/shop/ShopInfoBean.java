/*
 * Carries one shop's details as getter-only fields. It is Serializable so that LocationMapActivity
 * can receive a whole instance as the Intent extra "intent_key_shop" and show its name, address,
 * phone and map position.
 */
package com.evmetro.znj.locallife.shop;

import java.io.Serializable;

public class ShopInfoBean implements Serializable {
    private int shopId;
    private String shopName;
    private String imgurl;
    /**
     * Kept as a String, unlike the boolean hidden flag beside it.
     */
    private String enabled;
    private boolean hidden;
    private int shopGoodsNum;
    private int shopGoodsSalseNum;
    private String desc;
    private String addr;
    private String tel;
    /**
     * lat and lng are always read as a pair: LocationMapActivity uses them as the map point and as
     * the coordinates of the geo: URI.
     */
    private double lat;
    private double lng;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public int getShopGoodsNum() {
        return shopGoodsNum;
    }

    public int getShopGoodsSalseNum() {
        return shopGoodsSalseNum;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddr() {
        return addr;
    }

    public String getTel() {
        return tel;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
