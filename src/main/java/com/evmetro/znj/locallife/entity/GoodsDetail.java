package com.evmetro.znj.locallife.entity;

import com.evmetro.znj.locallife.productdetail.entity.DiscussItem;

public class GoodsDetail extends GoodsItem {
    private String desc;
    private double originalPrice;
    private double freight;
    private int stock;
    private boolean physical;
    private boolean canRefund;
    private String purchaseInfo;
    private int areaId;
    private String areaName;
    private int shopId;
    private String shopName;
    private DiscussItem discuss;

    public String getDesc() {
        return desc;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getFreight() {
        return freight;
    }

    public int getStock() {
        return stock;
    }

    public boolean isPhysical() {
        return physical;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public String getPurchaseInfo() {
        return purchaseInfo;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public DiscussItem getDiscuss() {
        return discuss;
    }
}
