/*
 * Plain holder for the user-center counters that getUserCenterInfo decodes; any absent field stays
 * zero.
 */
package com.evmetro.znj.main.userinfo;

public class UserCenterInfo {
    public int level;
    public int cartNum;
    public int messageNum;
    public int cardNum;
    public int couponNum;
    public int redEnvelopeNum;
    public int topicNum;
    public int medalNum;
    public int catFood;
}
