/*
 * Response of the mobile top-up order call, wrapping its order information.
 */
package com.evmetro.znj.locallife.pay.entity;

public class ResponseCreateOrderItem {
    private ResponseOrderInfo orderInfo;

    public ResponseOrderInfo getOrderInfo() {
        return orderInfo;
    }
}
