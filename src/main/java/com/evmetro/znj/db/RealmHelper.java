/*
 * Static helpers on the default Realm for the stored user record, per-resource video comment sort
 * settings and a sensitive-word lookup. Each call opens the default instance in
 * try-with-resources, so the instance is closed on return. Reads return detached copies through
 * copyFromRealm, so the results stay usable after the Realm closes.
 */
package com.evmetro.znj.db;

import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;

import io.realm.Realm;

public class RealmHelper {

    public static void deleteUserInfo() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(DbUserInfo.class));
        }
    }

    public static void insertUserInfo(DbUserInfo userInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Deleting every row first leaves exactly one user record after the transaction,
                // so findFirst in getUserInfo returns this one.
                r.delete(DbUserInfo.class);
                r.copyToRealmOrUpdate(userInfo);
            });
        }
    }

    public static DbUserInfo getUserInfo() {
        try (Realm realm = Realm.getDefaultInstance()) {
            DbUserInfo userInfo = realm.where(DbUserInfo.class).findFirst();
            return userInfo == null ? null : realm.copyFromRealm(userInfo);
        }
    }

    public static VideoCmtSort getShortVCmtSort(String resId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Returns null when no sort is stored for resId.
            VideoCmtSort sort = realm.where(VideoCmtSort.class).equalTo("resId", resId).findFirst();
            return sort == null ? null : realm.copyFromRealm(sort);
        }
    }

    public static void insertShortVCmtSort(VideoCmtSort sort) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(sort));
        }
    }

    public static String getSensitiveWord(String content) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Scans every stored word in query order and returns the first one found as a
            // substring of content, or null when none matches; content must not be null.
            for (SensitiveWord sensitiveWord : realm.where(SensitiveWord.class).findAll()) {
                if (content.contains(sensitiveWord.getWord())) {
                    return sensitiveWord.getWord();
                }
            }
            return null;
        }
    }
}
