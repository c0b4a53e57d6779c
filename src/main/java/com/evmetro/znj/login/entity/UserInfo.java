/*
 * Plain user profile with the same fields as DbUserInfo, readable only through getters. It is
 * built either empty or from a stored DbUserInfo.
 */
package com.evmetro.znj.login.entity;

import java.util.List;

public class UserInfo {
    private int uid;
    private String phone;
    /**
     * Kept as an int, matching DbUserInfo, rather than a boolean.
     */
    private int hasSetPaypassword;
    private String headImg;
    private String nickName;
    private String authenticationName;
    private List<Integer> forumIdList;
    private List<Integer> sqForumIdList;

    public UserInfo() {
    }

    /**
     * A null argument leaves every field at its default: uid and hasSetPaypassword are 0, and the
     * strings and lists are null.
     */
    public UserInfo(DbUserInfo dbUserInfo) {
        if (dbUserInfo != null) {
            uid = dbUserInfo.uid;
            phone = dbUserInfo.phone;
            hasSetPaypassword = dbUserInfo.hasSetPaypassword;
            headImg = dbUserInfo.headImg;
            nickName = dbUserInfo.nickName;
            authenticationName = dbUserInfo.authenticationName;
            forumIdList = dbUserInfo.forumIdList;
            sqForumIdList = dbUserInfo.sqForumIdList;
        }
    }

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public int getHasSetPaypassword() {
        return hasSetPaypassword;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAuthenticationName() {
        return authenticationName;
    }

    public List<Integer> getForumIdList() {
        return forumIdList;
    }

    public List<Integer> getSqForumIdList() {
        return sqForumIdList;
    }
}
