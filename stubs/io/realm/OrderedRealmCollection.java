// Stand-in for the Realm ordered collection: a List of stored objects whose deleteAllFromRealm deletes them from their store.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean deleteAllFromRealm();
}
