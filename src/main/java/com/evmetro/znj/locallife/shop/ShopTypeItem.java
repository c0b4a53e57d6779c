/*
 * Mutable pair of a title and an integer shop id, with plain getters and setters.
 */
package com.evmetro.znj.locallife.shop;

public class ShopTypeItem {
    private String title;
    private int shopId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
