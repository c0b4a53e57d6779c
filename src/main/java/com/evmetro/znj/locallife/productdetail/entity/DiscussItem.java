/*
 * Read-only model of a forum: its id, its name and its list of DiscussInfo entries, each exposed
 * only through a getter, with no setters or initial values.
 */
package com.evmetro.znj.locallife.productdetail.entity;

import java.util.List;

public class DiscussItem {
    private String forumId;
    private String forumName;
    private List<DiscussInfo> discussInfos;

    public String getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public List<DiscussInfo> getDiscussInfos() {
        return discussInfos;
    }
}
