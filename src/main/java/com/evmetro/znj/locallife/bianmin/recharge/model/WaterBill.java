/*
 * Bill data from queryBill: an int status, display strings including the amount, and an error
 * message. Declares READY_TO_PAY as 0 and NO_TO_PAY as 1 beside the status field.
 */
package com.evmetro.znj.locallife.bianmin.recharge.model;

public class WaterBill {
    public static final int READY_TO_PAY = 0;
    public static final int NO_TO_PAY = 1;

    private int status;
    private String typeName;
    private String kind;
    private String account;
    private String amount;
    private String errorMsg;

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getKind() {
        return kind;
    }

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
