// Stand-in for the Realm sort order: the direction RealmQuery.n sorts in.
package g.b;

public enum b0 {
    ASCENDING, DESCENDING
}
