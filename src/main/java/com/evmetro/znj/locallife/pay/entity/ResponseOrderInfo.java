/*
 * Read-only result of order and recharge creation: the total to pay, the two identifiers the
 * payment-parameters query takes, and the orders created.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;

import java.util.List;

public class ResponseOrderInfo {
    private double amountAllPay;
    private String orderIdForBank;
    private String parentOrderSn;
    private List<OrderInfo> orderInfoList;

    public double getAmountAllPay() {
        return amountAllPay;
    }

    public String getOrderIdForBank() {
        return orderIdForBank;
    }

    public String getParentOrderSn() {
        return parentOrderSn;
    }

    public List<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }
}
