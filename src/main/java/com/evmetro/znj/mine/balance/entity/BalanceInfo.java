/*
 * Balance figures kept as strings and shown unchanged by UserBalanceActivity.
 */
package com.evmetro.znj.mine.balance.entity;

public class BalanceInfo {
    public String totalAmount;
    public String availableAmount;
    public String freezeAmount;
    public String currentMonthAmount;
}
