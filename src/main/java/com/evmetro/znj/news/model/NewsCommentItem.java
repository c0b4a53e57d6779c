/*
 * Model of one news comment with author, text and time, plus nested replies of the same type, a
 * reply count and a deletion flag. Of these, only the reply count can be changed after creation.
 */
package com.evmetro.znj.news.model;

import java.util.List;

public class NewsCommentItem {
    private String commentId;
    private String userName;
    private String content;
    private String createTime;
    private List<NewsCommentItem> commentList;
    private int subCommentSize;
    private int isDel;

    public String getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<NewsCommentItem> getCommentList() {
        return commentList;
    }

    public int getSubCommentSize() {
        return subCommentSize;
    }

    public int getIsDel() {
        return isDel;
    }

    /**
     * The only setter, which lets callers adjust the reply count after the item is loaded.
     */
    public void setSubCommentSize(int subCommentSize) {
        this.subCommentSize = subCommentSize;
    }
}
