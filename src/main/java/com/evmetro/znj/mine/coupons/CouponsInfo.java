/*
 * Coupon record with display fields and an obtained flag, made parcelable through JsonParcelable.
 * obtained is the only field with a setter, which CouponsItemLayout calls after a successful
 * claim.
 */
package com.evmetro.znj.mine.coupons;

import com.evmetro.znj.util.JsonParcelable;

public class CouponsInfo extends JsonParcelable {
    private int id;
    private String amount;
    private String useCondition;
    private String category;
    private String desc;
    private String expiryDate;
    private boolean obtained;

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public String getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isObtained() {
        return obtained;
    }

    public void setObtained(boolean obtained) {
        this.obtained = obtained;
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<CouponsInfo> CREATOR = JsonParcelable.creator(CouponsInfo.class);
}
