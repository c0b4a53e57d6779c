// Stands in for Realm's io.realm.RealmMigration (Realm is native).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
