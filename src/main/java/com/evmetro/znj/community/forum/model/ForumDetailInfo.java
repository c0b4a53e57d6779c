/*
 * Holds one post's full detail as returned by ForumService.getForumDetailInfo: its forum, author,
 * text, counters, media, an attached goods item and the reply list. There are only getters, so
 * every field keeps its Java default until something fills it by reflection. It extends
 * ForumBaseBean, so it also carries the inherited id and browse flags next to its own forumId.
 */
package com.evmetro.znj.community.forum.model;

import com.evmetro.znj.community.forum.bean.ForumBaseBean;

import java.util.List;

public class ForumDetailInfo extends ForumBaseBean {
    /**
     * Id of the forum that owns the post, kept apart from the inherited id.
     */
    private int forumId;
    private String forumName;
    private String forumLogo;
    private int forumDetailIntoModule;
    private String title;
    private String content;
    private int uid;
    private String userName;
    private String userIcon;
    /**
     * Kept as a String here, unlike the int userLevelBrowse inherited from ForumBaseBean.
     */
    private String userLevel;
    /**
     * Kept as a String; this class does no date parsing.
     */
    private String createTime;
    private int isRecommend;
    private int recommendCount;
    private int viewCount;
    private int replyCount;
    /**
     * Image addresses as strings; null when nothing filled the field.
     */
    private List<String> images;
    private String videoUrl;
    private String videoImg;
    private int goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * Both prices are Strings, so this class does no numeric rounding or formatting.
     */
    private String goodsPrice;
    private String goodsOriginalPrice;
    /**
     * The request that fills this bean also sends an isDescByDate value, and the replies keep the
     * order the server returns.
     */
    private List<ForumReplyItem> replyList;

    public int getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public String getForumLogo() {
        return forumLogo;
    }

    public int getForumDetailIntoModule() {
        return forumDetailIntoModule;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public List<String> getImages() {
        return images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public List<ForumReplyItem> getReplyList() {
        return replyList;
    }
}
