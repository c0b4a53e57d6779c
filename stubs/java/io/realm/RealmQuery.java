// Stands in for Realm's io.realm.RealmQuery (Realm is native): filters the rows of one stored class.
package io.realm;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {
    interface Reader<E> {
        E read(Map<String, Object> row);
    }

    private final Object lock;
    private final RealmObjectSchema objectSchema;
    private final Reader<E> reader;
    private final Map<String, Object> conditions = new HashMap<>();

    RealmQuery(Object lock, RealmObjectSchema objectSchema, Reader<E> reader) {
        this.lock = lock;
        this.objectSchema = objectSchema;
        this.reader = reader;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        // A second condition on the same field replaces the first in this stub, unlike Realm,
        // which combines both with AND.
        conditions.put(fieldName, value);
        return this;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (lock) {
            for (Map<String, Object> row : objectSchema.rows) {
                if (matches(row)) {
                    results.add(reader.read(row));
                }
            }
        }
        return results;
    }

    private boolean matches(Map<String, Object> row) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            if (!Objects.equals(row.get(condition.getKey()), condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
