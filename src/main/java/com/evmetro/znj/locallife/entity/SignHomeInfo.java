/*
 * Read-only data for a sign page: weather description, icon and temperature as strings, balance
 * and reward amounts as doubles, yesterday's rate as a string, a signed flag and a list of float
 * rewards.
 */
package com.evmetro.znj.locallife.entity;

import java.util.List;

public class SignHomeInfo {
    private String weatherDes;
    private String weatherIcon;
    private String weatherTemp;
    private double balance;
    private String yesterdayRate;
    private double yesterdayReward;
    private double totalReward;
    private boolean signed;
    /**
     * Unlike the other fields, this holds boxed Float values and stays null until assigned.
     */
    private List<Float> rewards;

    public String getWeatherDes() {
        return weatherDes;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherTemp() {
        return weatherTemp;
    }

    public double getBalance() {
        return balance;
    }

    public String getYesterdayRate() {
        return yesterdayRate;
    }

    public double getYesterdayReward() {
        return yesterdayReward;
    }

    public double getTotalReward() {
        return totalReward;
    }

    public boolean isSigned() {
        return signed;
    }

    public List<Float> getRewards() {
        return rewards;
    }
}
