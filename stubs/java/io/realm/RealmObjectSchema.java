// Stands in for Realm's io.realm.RealmObjectSchema (Realm is native): one stored class, its fields and its rows.
package io.realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RealmObjectSchema {
    final Map<String, Class<?>> fields = new LinkedHashMap<>();
    final List<Map<String, Object>> rows = new ArrayList<>();
    private String primaryKey;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    /**
     * Any field type is accepted and existing rows get null, unlike Realm, which rejects
     * unsupported types and gives existing objects a default such as 0 for an int field.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists: " + fieldName);
        }
        fields.put(fieldName, fieldType);
        for (Map<String, Object> row : rows) {
            row.put(fieldName, null);
        }
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                addPrimaryKey(fieldName);
            }
        }
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException("No primary key defined");
        }
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (primaryKey != null) {
            throw new IllegalStateException("Primary key already defined: " + primaryKey);
        }
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("No such field: " + fieldName);
        }
        Set<Object> values = new HashSet<>();
        for (Map<String, Object> row : rows) {
            if (!values.add(row.get(fieldName))) {
                throw new IllegalArgumentException("Duplicate values in field " + fieldName + ": " + row.get(fieldName));
            }
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Map<String, Object> row : rows) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    Map<String, Object> find(String fieldName, Object value) {
        for (Map<String, Object> row : rows) {
            if (Objects.equals(row.get(fieldName), value)) {
                return row;
            }
        }
        return null;
    }

    Map<String, Object> insert(Map<String, Object> values) {
        if (primaryKey != null && find(primaryKey, values.get(primaryKey)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + values.get(primaryKey));
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : fields.keySet()) {
            row.put(field, values.get(field));
        }
        rows.add(row);
        return row;
    }
}
