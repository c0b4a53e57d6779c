package com.evmetro.znj.login.entity;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DbUserInfo extends RealmObject {
    @PrimaryKey
    int uid;
    String phone;
    int hasSetPaypassword;
    String headImg;
    String nickName;
    String authenticationName;
    String forumIdList;
    String sqForumIdList;

    public void cloneUserInfo(UserInfo userInfo) {
        uid = userInfo.getUid();
        phone = userInfo.getPhone();
        hasSetPaypassword = userInfo.getHasSetPaypassword();
        headImg = userInfo.getHeadImg();
        nickName = userInfo.getNickName();
        authenticationName = userInfo.getAuthenticationName();
        forumIdList = userInfo.getForumIdList() == null ? null : TextUtils.join(",", userInfo.getForumIdList());
        sqForumIdList = userInfo.getSqForumIdList() == null ? null : TextUtils.join(",", userInfo.getSqForumIdList());
    }
}
