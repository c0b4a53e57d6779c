/*
 * Maps each share target to a name, a module and the key of its id parameter; the static lookup
 * turns a module back into a name, and the setters change these values on the shared constants for
 * the whole program.
 */
package com.evmetro.znj.main.model;

public enum ShareEnum {
    INVITE("gdmmInvitationPreRegister","shareJsp","uid"),
    NEWS("gdmmArticle","shareJsp","id"),
    IMAGE_TEXT_NEWS("gdmmArticle","shareJspArticleLive","id"),
    CHINA_NEWS("gdmmArticle","shareJspChinaSearch","articleDetailUrl"),
    GOODS_DETAIL("gdmmGoods","shareJspGoods","id"),
    AUCTION("gdmmGoods","shareJspAuction","id"),
    AUCTION_ZJP("gdmmGoods","shareJspAuctionZjp","id"),
    SHOP("gdmmShop","shareJsp","id"),
    FM_FORUM("bcForum","shareJsp","id"),
    FM_POST("bcPost","shareJsp","id"),
    FM_TV_LIVE("bcProgramTvLive","shareJsp","id"),
    FM_SHORT_VIDEO("gdmmVideo","shareJsp","id"),
    COMMUNOTY_FORUM("sqForum","shareById","id"),
    COMMUNOTY_POST("sqPost","shareById","id"),

    /**
     * The id key is null here, so getId callers must handle null.
     */
    SHARE_ZNJ("wap", "shareJsp", null);

    private String name;
    private String module;
    private String id;
    ShareEnum(String name, String module, String id){
        this.name = name;
        this.module = module;
        this.id = id;
    }
    /**
     * Scans in declaration order and returns the first match, so "shareJsp" always yields INVITE's
     * name and "shareById" yields "sqForum"; an unknown or null module gives null.
     */
    public static String getName(String  module) {
        for (ShareEnum theshareEnum : values()) {
            if (theshareEnum.getModule().equals(module)) {
                return theshareEnum.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Mutating a constant affects every later lookup.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
