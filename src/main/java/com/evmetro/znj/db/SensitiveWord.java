/*
 * Realm-stored word that is its own primary key, so each word is stored once.
 */
package com.evmetro.znj.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SensitiveWord extends RealmObject {
    @PrimaryKey
    private String word;

    public String getWord() {
        return word;
    }
}
