// Stands in for Realm's io.realm.Realm (Realm is native): typed access to an in-memory store of the process.
// Model objects are copied in and out by their fields; a store first opened here takes its classes from the models.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final RealmSchema store;

    private Realm(RealmSchema store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmSchema.open(configuration, true));
    }

    /**
     * An exception from the transaction leaves its changes in place, whereas Realm cancels the
     * write transaction.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, table(clazz), row -> read(clazz, row));
    }

    /**
     * Works outside a transaction and returns the argument, unlike Realm, which throws outside a
     * write transaction and returns the managed copy.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (store) {
            RealmObjectSchema table = table(object.getClass());
            if (table.getPrimaryKey() == null) {
                throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
            }
            Map<String, Object> values = new HashMap<>();
            try {
                for (Field field : fields(object.getClass())) {
                    values.put(field.getName(), field.get(object));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            Map<String, Object> row = table.find(table.getPrimaryKey(), values.get(table.getPrimaryKey()));
            if (row != null) {
                table.rows.remove(row);
            }
            table.insert(values);
        }
        return object;
    }

    /**
     * Returns the argument itself, whereas Realm returns a detached copy.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            table(clazz).rows.clear();
        }
    }

    /**
     * Does nothing, so the instance stays usable; Realm rejects use of a closed instance.
     */
    @Override
    public void close() {
    }

    private RealmObjectSchema table(Class<?> clazz) {
        synchronized (store) {
            RealmObjectSchema table = store.get(clazz.getSimpleName());
            if (table == null && store.fromModels) {
                table = store.create(clazz.getSimpleName());
                for (Field field : fields(clazz)) {
                    table.addField(field.getName(), field.getType());
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        table.addPrimaryKey(field.getName());
                    }
                }
            }
            if (table == null) {
                throw new IllegalStateException("Class " + clazz.getSimpleName() + " is not in the schema: a migration must create it");
            }
            return table;
        }
    }

    private static <E> E read(Class<E> clazz, Map<String, Object> row) {
        try {
            E object = clazz.newInstance();
            for (Field field : fields(clazz)) {
                Object value = row.get(field.getName());
                if (value != null) {
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
