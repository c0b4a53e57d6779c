// Stands in for Realm's io.realm.RealmSchema (Realm is native): here it is the in-memory store itself,
// its classes with their rows and its schema version, kept for the process per store path.
package io.realm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private static final Map<String, RealmSchema> STORES = new HashMap<>();

    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    final boolean fromModels;
    long version;

    private RealmSchema(long version, boolean fromModels) {
        this.version = version;
        this.fromModels = fromModels;
    }

    static synchronized RealmSchema open(RealmConfiguration configuration, boolean fromModels) {
        RealmSchema store = STORES.get(configuration.path);
        if (store == null) {
            store = new RealmSchema(configuration.schemaVersion, fromModels);
            STORES.put(configuration.path, store);
        } else if (store.version > configuration.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + store.version);
        } else if (store.version < configuration.schemaVersion) {
            if (configuration.migration == null) {
                // Throws IllegalStateException here, where Realm throws
                // RealmMigrationNeededException.
                throw new IllegalStateException("Migration is required: " + configuration.path);
            }
            synchronized (store) {
                configuration.migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
                store.version = configuration.schemaVersion;
            }
        }
        return store;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
