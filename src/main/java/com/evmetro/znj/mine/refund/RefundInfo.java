/*
 * Holds the data for the refund screens: bank name, card number, phone, maximum amount, free
 * refund count, fee and arrival time text. It is Serializable so RefundFragment can hand it to
 * ConfirmRefundFragment through the fragment's arguments Bundle.
 */
package com.evmetro.znj.mine.refund;

import java.io.Serializable;

public class RefundInfo implements Serializable {
    private String bankName;
    private String cardNo;
    private String phone;
    private double maxAmount;
    private int freeTimes;
    private double poundage;
    private String arriveTime;

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public double getPoundage() {
        return poundage;
    }

    public String getArriveTime() {
        return arriveTime;
    }
}
