package com.evmetro.znj.mine.coupons;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsInfo implements Parcelable {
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

    protected CouponsInfo(Parcel in) {
        id = in.readInt();
        amount = in.readString();
        useCondition = in.readString();
        category = in.readString();
        desc = in.readString();
        expiryDate = in.readString();
        obtained = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(amount);
        dest.writeString(useCondition);
        dest.writeString(category);
        dest.writeString(desc);
        dest.writeString(expiryDate);
        dest.writeByte((byte) (obtained ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponsInfo> CREATOR = new Creator<CouponsInfo>() {
        @Override
        public CouponsInfo createFromParcel(Parcel in) {
            return new CouponsInfo(in);
        }

        @Override
        public CouponsInfo[] newArray(int size) {
            return new CouponsInfo[size];
        }
    };
}
