// Stand-in for the Realm sort order: the direction RealmQuery.sort sorts in.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
