/*
 * Holds one payment method's id, display name and seType, all read by PayCategoryLayout.
 */
package com.evmetro.znj.mine.recharge;

public class PaymentInfo {
    private int paymentId;
    private String name;
    private String seType;

    public int getPaymentId() {
        return paymentId;
    }

    public String getName() {
        return name;
    }

    public String getSeType() {
        return seType;
    }
}
