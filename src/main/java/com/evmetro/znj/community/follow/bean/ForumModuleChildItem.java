/*
 * Forum module entry that exposes a name, a logo string and a subject count on top of
 * ForumBaseBean's fields. Only getters are defined.
 */
package com.evmetro.znj.community.follow.bean;

import com.evmetro.znj.community.forum.bean.ForumBaseBean;

public class ForumModuleChildItem extends ForumBaseBean {
    private String name;
    private String logo;
    private int subjectNum;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getSubjectNum() {
        return subjectNum;
    }
}
