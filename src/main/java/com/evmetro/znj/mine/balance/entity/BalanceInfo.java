package com.evmetro.znj.mine.balance.entity;

public class BalanceInfo {
    private String totalAmount;
    private String availableAmount;
    private String freezeAmount;
    private String currentMonthAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getFreezeAmount() {
        return freezeAmount;
    }

    public String getCurrentMonthAmount() {
        return currentMonthAmount;
    }
}
