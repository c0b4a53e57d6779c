/*
 * Carries a forum's home header on top of the inherited id and browse flags: name, images,
 * counters, follow state, a link ad, an ad list and the top posts. ForumModuleDetailActivity reads
 * it in showForum to fill the header and the top-post rows. It reads isFocus to choose the follow
 * text and the next follow request.
 */
package com.evmetro.znj.community.forum.model;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.community.forum.bean.ForumBaseBean;

import java.util.List;

public class ForumDetailBaseInfoBean extends ForumBaseBean {
    private String name;
    private String logo;
    private String bgImg;
    private int subjectNum;
    private int replyNum;
    private int todayPostNum;
    /**
     * ForumModuleDetailActivity treats only 1 as followed; any other value counts as not followed.
     */
    private int isFocus;
    private AdInfo linkObj;
    private List<AdInfo> ads;
    /**
     * Null unless filled; showForum adds no top-post rows when it is null.
     */
    private List<ForumDetailPostItemBean> topPosts;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getSubjectNum() {
        return subjectNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getTodayPostNum() {
        return todayPostNum;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public AdInfo getLinkObj() {
        return linkObj;
    }

    public List<AdInfo> getAds() {
        return ads;
    }

    public List<ForumDetailPostItemBean> getTopPosts() {
        return topPosts;
    }
}
