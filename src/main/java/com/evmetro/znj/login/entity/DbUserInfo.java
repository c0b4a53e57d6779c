/*
 * Realm-stored copy of the user profile, keyed by uid. cloneUserInfo overwrites every field from a
 * UserInfo. UserInfo's constructor reads these package-private fields back directly.
 */
package com.evmetro.znj.login.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class DbUserInfo extends RealmObject {
    /**
     * Primary key, so at most one stored row exists per uid.
     */
    @PrimaryKey
    int uid;
    String phone;
    int hasSetPaypassword;
    String headImg;
    String nickName;
    String authenticationName;
    List<Integer> forumIdList;
    List<Integer> sqForumIdList;

    public void cloneUserInfo(UserInfo userInfo) {
        uid = userInfo.getUid();
        phone = userInfo.getPhone();
        hasSetPaypassword = userInfo.getHasSetPaypassword();
        headImg = userInfo.getHeadImg();
        nickName = userInfo.getNickName();
        authenticationName = userInfo.getAuthenticationName();
        forumIdList = userInfo.getForumIdList();
        sqForumIdList = userInfo.getSqForumIdList();
    }
}
