package com.evmetro.znj.main.userinfo;

public class UserCenterInfo {
    private int level;
    private int cartNum;
    private int messageNum;
    private int cardNum;
    private int couponNum;
    private int redEnvelopeNum;
    private int topicNum;
    private int medalNum;
    private int catFood;

    public int getLevel() {
        return level;
    }

    public int getCartNum() {
        return cartNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public int getCardNum() {
        return cardNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getRedEnvelopeNum() {
        return redEnvelopeNum;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public int getCatFood() {
        return catFood;
    }
}
