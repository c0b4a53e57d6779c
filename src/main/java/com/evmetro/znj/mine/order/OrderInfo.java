/*
 * Parcelable order line built on the client from cart data: store, cart entry, goods, unit price
 * and quantity. orderSn and addTime have no setter or constructor parameter, so they keep their
 * defaults unless filled when parsed. The logistics fee is set separately after construction.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.znj.util.JsonParcelable;

public class OrderInfo extends JsonParcelable {
    private String orderSn;
    private long addTime;
    private int storeId;
    private String storeName;
    private int cartId;
    private int goodsId;
    private String goodsName;
    private double price;
    private int num;
    private double logisticsFee;

    /**
     * Takes every field except order number, add time and logistics fee.
     */
    public OrderInfo(int storeId, String storeName, int cartId, int goodsId, String goodsName, double price, int num) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.cartId = cartId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.price = price;
        this.num = num;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getCartId() {
        return cartId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    /**
     * The only setter; the logistics fee stays 0 until it is called.
     */
    public void setLogisticsFee(double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public static final Creator<OrderInfo> CREATOR = JsonParcelable.creator(OrderInfo.class);
}
