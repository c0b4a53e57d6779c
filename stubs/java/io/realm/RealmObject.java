// Stands in for Realm's io.realm.RealmObject (Realm is native): base class of the app's stored models.
package io.realm;

/**
 * Empty here, unlike Realm's RealmObject, which offers methods such as isValid and
 * deleteFromRealm.
 */
public abstract class RealmObject {
}
