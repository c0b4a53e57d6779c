/*
 * Wraps the app's private "znj" preferences file in a lazily created singleton that stores
 * account, profile, unlock and playback settings. Each setter writes one key with apply, so the
 * value is visible in memory at once and reaches disk in the background. Each remover deletes one
 * key, after which the matching getter falls back to its default: -1 for the uid, null for
 * strings, false for flags, 5 for the remaining unlock count and true for the first-charge flag.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;

public class SharedPreferenceManager {
    private static final String KEY_UID = "uid";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_HAS_PAY_PASSWORD = "has_pay_password";
    private static final String KEY_HEAD_IMG_URL = "head_img_url";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_REMAIN_UNLOCK_COUNT = "remain_unlock_count";
    private static final String KEY_REAL_NAME_AUTHORITY_STATE = "real_name_authority_state";
    private static final String KEY_AUTH_INFO = "auth_info";
    private static final String KEY_PATTERN_SHA1 = "pattern_sha1";
    private static final String KEY_SHORT_VIDEO_PLAY_IN_3G = "short_video_play_in_3g";
    private static final String KEY_FIRST_IN_MOBILE_CHARGE = "first_in_mobile_charge";

    /**
     * Created on the first call to instance(). The constructor needs ZNJApplication.getInstance()
     * to already return the application.
     */
    private static SharedPreferenceManager instance;
    private final SharedPreferences sp;

    private SharedPreferenceManager() {
        sp = ZNJApplication.getInstance().getSharedPreferences("znj", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and build
     * two managers.
     */
    public static synchronized SharedPreferenceManager instance() {
        if (instance == null) {
            instance = new SharedPreferenceManager();
        }
        return instance;
    }

    private void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Returns -1 when no uid has been stored, or after removeUid.
     */
    public int getUid() {
        return sp.getInt(KEY_UID, -1);
    }

    public void setUid(int uid) {
        sp.edit().putInt(KEY_UID, uid).apply();
    }

    public void removeUid() {
        remove(KEY_UID);
    }

    public String getPhone() {
        return sp.getString(KEY_PHONE, null);
    }

    public void setPhone(String phone) {
        sp.edit().putString(KEY_PHONE, phone).apply();
    }

    public void removePhone() {
        remove(KEY_PHONE);
    }

    public boolean getHasPayPassword() {
        return sp.getBoolean(KEY_HAS_PAY_PASSWORD, false);
    }

    public void setHasPaypassword(boolean has) {
        sp.edit().putBoolean(KEY_HAS_PAY_PASSWORD, has).apply();
    }

    public void removeHasPayPassword() {
        remove(KEY_HAS_PAY_PASSWORD);
    }

    public void setHeadImgUrl(String url) {
        sp.edit().putString(KEY_HEAD_IMG_URL, url).apply();
    }

    public void setNickname(String nickname) {
        sp.edit().putString(KEY_NICKNAME, nickname).apply();
    }

    public void removeRemainUnlockCount() {
        remove(KEY_REMAIN_UNLOCK_COUNT);
    }

    public void removeRealNameAuthorityState() {
        remove(KEY_REAL_NAME_AUTHORITY_STATE);
    }

    public void removeAuthInfo() {
        remove(KEY_AUTH_INFO);
    }

    public void removePatternSha1() {
        remove(KEY_PATTERN_SHA1);
    }

    public boolean getIsShortVideoDetailPlayIn3G() {
        return sp.getBoolean(KEY_SHORT_VIDEO_PLAY_IN_3G, false);
    }

    public void setIsShortVideoDetailPlayIn3G(boolean play) {
        sp.edit().putBoolean(KEY_SHORT_VIDEO_PLAY_IN_3G, play).apply();
    }

    /**
     * Reads the flag and clears it in the same call, so it answers true only on the first call
     * while the key is absent. For example, the first call returns true and stores false, and the
     * second call returns false. Calling it merely to inspect the state uses up the first-time
     * answer.
     */
    public boolean isFirstInMobileCharge() {
        boolean first = sp.getBoolean(KEY_FIRST_IN_MOBILE_CHARGE, true);
        sp.edit().putBoolean(KEY_FIRST_IN_MOBILE_CHARGE, false).apply();
        return first;
    }

    public String getHeadImgUrl() {
        return sp.getString(KEY_HEAD_IMG_URL, null);
    }

    public String getNickname() {
        return sp.getString(KEY_NICKNAME, null);
    }

    public String getPatternSha1() {
        return sp.getString(KEY_PATTERN_SHA1, null);
    }

    /**
     * Defaults to 5 when nothing is stored, so after removeRemainUnlockCount the count reads back
     * as 5.
     */
    public int getRemainUnlockCount() {
        return sp.getInt(KEY_REMAIN_UNLOCK_COUNT, 5);
    }

    public void setRemainUnlockCount(int count) {
        sp.edit().putInt(KEY_REMAIN_UNLOCK_COUNT, count).apply();
    }
}
