/*
 * One reply on a post, inside ForumDetailInfo's reply list, with author name, text and creation
 * time all kept as strings.
 */
package com.evmetro.znj.community.forum.model;

public class ForumReplyItem {
    private String userName;
    private String content;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
