// Stands in for Realm's io.realm.FieldAttribute (Realm is native).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
