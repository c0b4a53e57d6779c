/*
 * Parcelable order detail parsed from the server, read through getters by the order screens and
 * passed between them in bundles. Status codes 1 to 6 cover the order's life from awaiting payment
 * to cancelled. The payment deadline is derived from the creation time plus a fixed 30-minute
 * window.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.JsonParcelable;

import java.util.ArrayList;

public class OrderDetailInfo extends JsonParcelable {
    /**
     * Values that getStatus can be compared against.
     */
    public static final int WAIT_PAY = 1;
    public static final int WAIT_SEND = 2;
    public static final int WAIT_RECEIVE = 3;
    public static final int WAIT_COMMENT = 4;
    public static final int FINISHED = 5;
    public static final int CANCELLED = 6;
    /**
     * 30 minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    public static final long PAY_TIME_LIMIT = 30 * 60 * 1000L;

    private String orderId;
    private String orderSn;
    private String parentOrderSn;
    private int status;
    private int payMethodId;
    private String payMethodName;
    private long addTime;
    /**
     * The voucher detail screen treats a value above 0 as paid.
     */
    private long payTime;
    private int goodsType;
    private int storeId;
    private String storeName;
    private String storeLogo;
    private String storePhone;
    private String storeAddress;
    private String consignee;
    private String phone;
    private String address;
    private String remark;
    private double totalAmount;
    private double logisticsFee;
    private double couponsAmount;
    private double realFee;
    private int returnId;
    private String returnPeriod;
    private String refuseReason;
    private ArrayList<ProductInfo> orderItemList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getParentOrderSn() {
        return parentOrderSn;
    }

    public int getStatus() {
        return status;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public boolean isVoucher() {
        // A goodsType of 2 marks a voucher order; any other value counts as non-voucher.
        return goodsType == 2;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public double getCouponsAmount() {
        return couponsAmount;
    }

    public double getRealFee() {
        return realFee;
    }

    public int getReturnId() {
        return returnId;
    }

    public String getReturnPeriod() {
        return returnPeriod;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public ArrayList<ProductInfo> getOrderItemList() {
        return orderItemList;
    }

    public long getPayDeadline() {
        // An order added at time t must be paid by t + 1,800,000.
        return addTime + PAY_TIME_LIMIT;
    }

    /**
     * Parcelable creator built by JsonParcelable for this class; bundles need it to carry the
     * detail and its item list between screens.
     */
    public static final Creator<OrderDetailInfo> CREATOR = JsonParcelable.creator(OrderDetailInfo.class);
}
