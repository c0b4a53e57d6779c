/*
 * Verifies ZNJRealmMigration in two phases. First it writes a store named "old.realm" at schema
 * version 1, holding an UpgradeInfo class keyed by id with two rows. It then reopens the same file
 * at version 3 with the migration. Afterwards every row must have a non-empty, distinct
 * packageName that is now the primary key, a VideoCmtSort class must exist, and RealmHelper must
 * store and read a sort type through the default configuration.
 */
package com.evmetro.znj.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZNJRealmMigrationTest {

    @Test
    public void openingVersionOneStoreRunsBothSteps() {
        // This first open has no migration and builds the version-1 schema by hand; the
        // transaction commits before the store is reopened at version 3.
        DynamicRealm.getInstance(new RealmConfiguration.Builder().name("old.realm").schemaVersion(1).build())
                .executeTransaction(realm -> {
                    realm.getSchema().create("UpgradeInfo").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    realm.createObject("UpgradeInfo", "a");
                    realm.createObject("UpgradeInfo", "b");
                });

        RealmConfiguration configuration = new RealmConfiguration.Builder().name("old.realm")
                .schemaVersion(3).migration(new ZNJRealmMigration()).build();
        DynamicRealm realm = DynamicRealm.getInstance(configuration);
        Set<String> packageNames = new HashSet<>();
        for (DynamicRealmObject row : realm.where("UpgradeInfo").findAll()) {
            assertFalse(row.getString("packageName").isEmpty());
            packageNames.add(row.getString("packageName"));
        }
        // Two rows go in and two distinct package names come out, so the migration cannot have
        // given both rows the same key.
        assertEquals(2, packageNames.size());
        assertEquals("packageName", realm.getSchema().get("UpgradeInfo").getPrimaryKey());
        assertTrue(realm.getSchema().contains("VideoCmtSort"));

        // RealmHelper is used only after the default configuration points at the migrated store.
        Realm.setDefaultConfiguration(configuration);
        VideoCmtSort sort = new VideoCmtSort();
        sort.setResId("7");
        sort.setSortType("2");
        RealmHelper.insertShortVCmtSort(sort);
        assertEquals("2", RealmHelper.getShortVCmtSort("7").getSortType());
    }
}
