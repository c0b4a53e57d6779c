/*
 * Holds an id and four int browse flags for the forum beans that extend it. There are only
 * getters, so every field stays 0 unless something sets it by reflection.
 */
package com.evmetro.znj.community.forum.bean;

public class ForumBaseBean {
    private int id;
    private int isCertificationBrowse;
    private int isSignInBrowse;
    private int userLevelBrowse;
    private int isLabelBrowse;

    /**
     * The subclasses use this id. ForumModuleDetailActivity passes a top post's id to the post
     * detail screen.
     */
    public int getId() {
        return id;
    }

    public int getIsCertificationBrowse() {
        return isCertificationBrowse;
    }

    public int getIsSignInBrowse() {
        return isSignInBrowse;
    }

    public int getUserLevelBrowse() {
        return userLevelBrowse;
    }

    public int getIsLabelBrowse() {
        return isLabelBrowse;
    }
}
