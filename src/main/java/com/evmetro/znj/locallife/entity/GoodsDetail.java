/*
 * Full goods data for a detail page, extending GoodsItem with description, prices, freight, stock,
 * refund and purchase info, area and shop details, a discussion summary, a snap-up price and end
 * time, comments and coupons. Only getters are exposed.
 */
package com.evmetro.znj.locallife.entity;

import com.evmetro.znj.locallife.productdetail.entity.DiscussItem;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.news.model.NewsCommentItem;

import java.util.ArrayList;
import java.util.List;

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
    private double snapUpPrice;
    private long snapUpEndTime;
    /**
     * Starts as an empty list rather than null, so a reader still gets a list when no comments
     * were assigned.
     */
    private List<NewsCommentItem> comments = new ArrayList<>();
    private String shopAddr;
    private String shopTel;
    /**
     * Starts empty like comments, while every other reference field starts null.
     */
    private List<CouponsInfo> coupons = new ArrayList<>();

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

    public double getSnapUpPrice() {
        return snapUpPrice;
    }

    public long getSnapUpEndTime() {
        return snapUpEndTime;
    }

    public List<NewsCommentItem> getComments() {
        return comments;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public List<CouponsInfo> getCoupons() {
        return coupons;
    }

    public String getShopTel() {
        return shopTel;
    }
}
