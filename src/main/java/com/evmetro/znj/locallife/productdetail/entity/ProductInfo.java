/*
 * Read-only product entry with id, name, thumbnail, price, quantity, end time and vouchers, which
 * can be passed between components as a Parcelable through JsonParcelable.
 */
package com.evmetro.znj.locallife.productdetail.entity;

import com.evmetro.znj.util.JsonParcelable;

import java.util.List;

public class ProductInfo extends JsonParcelable {
    private int goodsId;
    private String goodsName;
    private String thumbnail;
    private double price;
    private int num;
    private long endTime;
    private List<String> vouchers;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getVouchers() {
        return vouchers;
    }

    /**
     * Android needs this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<ProductInfo> CREATOR = JsonParcelable.creator(ProductInfo.class);
}
