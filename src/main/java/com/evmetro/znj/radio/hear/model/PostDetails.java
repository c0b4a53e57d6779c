/*
 * Read-only model of a post: ids for the post, its author and forum, title, content, author name
 * and creation time strings, view and comment counts, audio and image URLs, and a string collect
 * id. Fields have getters but no setters, so numbers stay 0 and strings stay null unless filled
 * from outside the normal API.
 */
package com.evmetro.znj.radio.hear.model;

public class PostDetails {
    private int id;
    private int uid;
    private int forumId;
    private String title;
    private String content;
    private String userName;
    private String createTime;
    private int viewCount;
    private String audioUrl;
    private String imgUrl;
    private int commentNum;
    private String collectId;

    public int getId() {
        return id;
    }

    public int getForumId() {
        return forumId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCollectId() {
        return collectId;
    }

    public int getUid() {
        return uid;
    }
}
