// Stands in for Realm's io.realm.DynamicRealmObject (Realm is native): a live row of a stored class.
package io.realm;

import java.util.Map;

public class DynamicRealmObject {
    private final Map<String, Object> row;

    DynamicRealmObject(Map<String, Object> row) {
        this.row = row;
    }

    public String getString(String fieldName) {
        return (String) row.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        row.put(fieldName, value);
    }
}
