package com.evmetro.znj.locallife.productdetail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class ProductInfo implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ProductInfo.class);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };
}
