/*
 * Holds one short video's record: ids, title, counters, author, summary, media URLs, review and
 * flag codes, timestamps, a position value and a list of NewsCommentItem. Plain getters and
 * setters read and replace single fields. writeToParcel flattens 26 of the values into an Android
 * Parcel in a fixed sequence. CREATOR rebuilds an object by calling the Parcel constructor, which
 * reads those values back in that same sequence.
 */
package com.evmetro.znj.radio.shortvideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmetro.znj.news.model.NewsCommentItem;

import java.util.List;

/**
 * Parcelable lets instances be flattened into a Parcel and rebuilt later, which is why the write
 * and read methods below must stay in step.
 */
public class ShortVideoPlayItem implements Parcelable {

    /**
     * Some counters are ints (viewed, commentNum) while others are Strings (initView, praiseNum).
     * Each field must therefore be written and read with the Parcel method for its own type.
     */
    private String id;// 视频id
    private int catId;// 频道id
    private int type;// 类型
    private String title;// 视频标题
    private int viewed;// 浏览数
    private String initView;// 初始浏览数
    private int commentNum;// 评论总数
    private String praiseNum;// 点赞数
    private int sourceId;// 来源
    private String author;// 视频作者
    private String content;// 摘要内容
    private String videoUrl;// 视频url
    private int videoSecond;// 视频时长
    private String videoImgUrl;// 视频首图
    private int isRecommend;// 是否推荐 1 == 推荐   0 == 不推荐
    private int isComment;// 是否展示评论
    private int sort;// 排序
    private int status;// 审核状态 0 == 待审核 1 == 已通过 2 == 不通过
    private int enabled;// 是否有效 0无效  1有效
    private int managerId;// 管理员id
    private String createTime;// 创建时间
    private String updateTime;// 更新时间
    /**
     * Because this flag is a String, it has to be tested as text, e.g. "1".equals(getIsPraise()),
     * not with an int comparison.
     */
    private String isPraise;// 1 == 点赞  0 == 未点赞
    private String source;// 文章来源
    private int isExamine;// 是否需要审核

    public int getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(int isExamine) {
        this.isExamine = isExamine;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewed() {
        return viewed;
    }

    public void setViewed(int viewed) {
        this.viewed = viewed;
    }

    public String getInitView() {
        return initView;
    }

    public void setInitView(String initView) {
        this.initView = initView;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoSecond() {
        return videoSecond;
    }

    public void setVideoSecond(int videoSecond) {
        this.videoSecond = videoSecond;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * curPos is declared further down and goes through the Parcel like the other ints. It is the
     * last value written and the last value read.
     */
    public int getCurPos() {
        return curPos;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getManagerId() {
        return managerId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Defaults to 0 until setCurPos is called, so a fresh object reports position 0.
     */
    private int curPos;

    public List<NewsCommentItem> getGdmmCommentList() {
        return gdmmCommentList;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are seen through getGdmmCommentList.
     */
    public void setGdmmCommentList(List<NewsCommentItem> gdmmCommentList) {
        this.gdmmCommentList = gdmmCommentList;
    }

    private List<NewsCommentItem> gdmmCommentList;

    /**
     * A Parcel keeps no field names, so values come back purely by position and must be read in
     * exactly the order writeToParcel wrote them. Swapping the catId and type reads would silently
     * exchange those two ints. Reading an int where a String was written shifts every value that
     * follows.
     */
    protected ShortVideoPlayItem(Parcel in) {
        // readString returns null when writeString was given null, so unset String fields stay
        // null after the round trip.
        id = in.readString();
        catId = in.readInt();
        type = in.readInt();
        title = in.readString();
        viewed = in.readInt();
        initView = in.readString();
        commentNum = in.readInt();
        praiseNum = in.readString();
        sourceId = in.readInt();
        author = in.readString();
        content = in.readString();
        videoUrl = in.readString();
        videoSecond = in.readInt();
        videoImgUrl = in.readString();
        isRecommend = in.readInt();
        isComment = in.readInt();
        sort = in.readInt();
        status = in.readInt();
        enabled = in.readInt();
        managerId = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        isPraise = in.readString();
        source = in.readString();
        isExamine = in.readInt();
        // Being last in both methods, curPos marks where a new value can be appended, provided it
        // is added at the end of writeToParcel too.
        curPos = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the flattened data contains no file descriptors; it holds only
        // Strings and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the order the Parcel constructor depends on. Any
        // insertion, removal or type change here needs the same change there, at the same
        // position.
        dest.writeString(id);
        dest.writeInt(catId);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeInt(viewed);
        dest.writeString(initView);
        dest.writeInt(commentNum);
        dest.writeString(praiseNum);
        dest.writeInt(sourceId);
        dest.writeString(author);
        dest.writeString(content);
        dest.writeString(videoUrl);
        dest.writeInt(videoSecond);
        dest.writeString(videoImgUrl);
        dest.writeInt(isRecommend);
        dest.writeInt(isComment);
        dest.writeInt(sort);
        dest.writeInt(status);
        dest.writeInt(enabled);
        dest.writeInt(managerId);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(isPraise);
        dest.writeString(source);
        dest.writeInt(isExamine);
        dest.writeInt(curPos);
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling, so
     * renaming it or making it non-static stops instances from being rebuilt.
     */
    public static final Creator<ShortVideoPlayItem> CREATOR = new Creator<ShortVideoPlayItem>() {
        @Override
        public ShortVideoPlayItem createFromParcel(Parcel in) {
            // This is the only place the protected constructor is reached from outside a subclass
            // or the package.
            return new ShortVideoPlayItem(in);
        }

        @Override
        public ShortVideoPlayItem[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new ShortVideoPlayItem[size];
        }
    };
}
