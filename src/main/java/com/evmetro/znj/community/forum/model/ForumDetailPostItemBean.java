/*
 * One post row with title, author name and reply count, plus the inherited id used to open the
 * post. ForumHotFragment rows and the forum header's top-post rows use it.
 */
package com.evmetro.znj.community.forum.model;

import com.evmetro.znj.community.forum.bean.ForumBaseBean;

public class ForumDetailPostItemBean extends ForumBaseBean {
    private String title;
    private String userName;
    private int replyCount;

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public int getReplyCount() {
        return replyCount;
    }
}
