package com.evmetro.znj.mine.reward.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardBean implements Parcelable {
    private final int type;
    private final String userId;
    private final String contentId;
    private final String nickName;
    private final String headImg;
    private final String content;

    public RewardBean(int type, String userId, String contentId, String nickName, String headImg, String content) {
        this.type = type;
        this.userId = userId;
        this.contentId = contentId;
        this.nickName = nickName;
        this.headImg = headImg;
        this.content = content;
    }

    protected RewardBean(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(userId);
        dest.writeString(contentId);
        dest.writeString(nickName);
        dest.writeString(headImg);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {
        @Override
        public RewardBean createFromParcel(Parcel in) {
            return new RewardBean(in);
        }

        @Override
        public RewardBean[] newArray(int size) {
            return new RewardBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }
}
