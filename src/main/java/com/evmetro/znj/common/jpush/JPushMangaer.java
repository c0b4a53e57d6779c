/*
 * Sets the JPush alias to the logged-in uid as a string, or deletes it. Both calls use sequence
 * number 0.
 */
package com.evmetro.znj.common.jpush;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.LoginManager;

import cn.jpush.android.api.JPushInterface;

public class JPushMangaer {

    public static void setAlias() {
        JPushInterface.setAlias(ZNJApplication.getInstance(), 0, String.valueOf(LoginManager.getUid()));
    }

    public static void clearAlias() {
        JPushInterface.deleteAlias(ZNJApplication.getInstance(), 0);
    }
}
