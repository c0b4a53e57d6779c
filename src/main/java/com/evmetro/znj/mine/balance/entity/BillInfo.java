/*
 * One bill row; its title, time and amount appear in that order in UserBalanceActivity.
 */
package com.evmetro.znj.mine.balance.entity;

public class BillInfo {
    public String title;
    public String time;
    public String amount;
}
