/*
 * Immutable reward target passed between screens as a parcelable. RewardDoActivity reads it from
 * the intent extra and sends its type, user id and content id with the reward request, while nick
 * name, avatar and content fill the header.
 */
package com.evmetro.znj.mine.reward.bean;

import com.evmetro.znj.util.JsonParcelable;

public class RewardBean extends JsonParcelable {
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

    /**
     * Parcel creation is delegated to JsonParcelable.creator for this class; the Parcelable
     * contract requires this public static CREATOR field.
     */
    public static final Creator<RewardBean> CREATOR = JsonParcelable.creator(RewardBean.class);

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
