/*
 * Realm record of the chosen comment sort type per resource; resId is the primary key, so each
 * resource has at most one record.
 */
package com.evmetro.znj.radio.shortvideo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VideoCmtSort extends RealmObject {
    @PrimaryKey
    private String resId;
    private String sortType;

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
