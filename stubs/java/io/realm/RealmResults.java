// Stands in for Realm's io.realm.RealmResults (Realm is native): a detached list of query results.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
