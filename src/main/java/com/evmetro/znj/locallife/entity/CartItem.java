/*
 * Goods entry in a cart, adding a cart id, a quantity, shop data and a physical flag to
 * GoodsItem's fields. Only count and selected can change after creation.
 */
package com.evmetro.znj.locallife.entity;

public class CartItem extends GoodsItem {
    private int cartId;
    private int count;
    private int shopId;
    private String shopName;
    private boolean physical;
    /**
     * transient keeps the selection out of Java serialization; only setSelected changes it.
     */
    transient boolean selected;

    public int getCartId() {
        return cartId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isPhysical() {
        return physical;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
