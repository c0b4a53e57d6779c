// Stands in for Realm's io.realm.DynamicRealm (Realm is native): string-based access to a store, used by migrations.
package io.realm;

import java.io.Closeable;
import java.util.Collections;

public class DynamicRealm implements Closeable {
    private final RealmSchema store;

    DynamicRealm(RealmSchema store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmSchema.open(configuration, false));
    }

    public RealmSchema getSchema() {
        return store;
    }

    /**
     * Nothing is rolled back if the transaction throws, unlike Realm, which cancels the
     * transaction and discards its changes.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema objectSchema = store.get(className);
        if (objectSchema.getPrimaryKey() == null) {
            throw new IllegalArgumentException(className + " has no primary key");
        }
        return new DynamicRealmObject(objectSchema.insert(Collections.singletonMap(objectSchema.getPrimaryKey(), primaryKeyValue)));
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, store.get(className), DynamicRealmObject::new);
    }

    @Override
    public void close() {
    }
}
