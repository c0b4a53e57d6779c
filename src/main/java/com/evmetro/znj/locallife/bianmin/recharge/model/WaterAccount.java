/*
 * Account row from queryAccounts or addAccount; id selects the account on the pay screen, while
 * account and groupName make up its list label.
 */
package com.evmetro.znj.locallife.bianmin.recharge.model;

public class WaterAccount {
    private int id;
    private String account;
    private String groupName;

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getGroupName() {
        return groupName;
    }
}
