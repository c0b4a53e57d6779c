/*
 * Upgrades the Realm schema in steps when an older database is opened. Version 1 re-keys
 * UpgradeInfo on a new packageName field, and version 2 adds the VideoCmtSort table. Each step
 * leaves oldVersion at the next version, so a version-1 database runs both steps in one call.
 */
package com.evmetro.znj.db;

import com.evmetro.lib.utils.StringUtils;
import com.orhanobut.logger.Logger;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.UUID;

public class ZNJRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        Logger.d(">>>>>>>>>>>>>>>>>>>>>>>>oldVersion = " + oldVersion + "<<<<<<<<<<<<<<<<<<<<" + newVersion);
        if (oldVersion == 1) {
            // Re-key UpgradeInfo by packageName, filling empty values with a random id
            schema.get("UpgradeInfo")
                    .removePrimaryKey()
                    .addField("packageName", String.class)
                    .transform(obj -> {
                        String packageName = obj.getString("packageName");
                        if (StringUtils.isEmpty(packageName)) {
                            // A fresh random UUID for each empty value keeps the keys distinct,
                            // which the primary key added afterwards requires.
                            obj.setString("packageName", UUID.randomUUID().toString());
                        } else {
                            obj.setString("packageName", packageName);
                        }
                    })
                    .addPrimaryKey("packageName");

            // Moving to version 2 lets the next block run in this same call.
            oldVersion++;
        }

        if (oldVersion == 2) {
            // Each VideoCmtSort row is keyed by resId and stores its sortType as a plain string.
            schema.create("VideoCmtSort")
                    .addField("resId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("sortType", String.class);
        }

    }
}
