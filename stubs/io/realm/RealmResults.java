// Stand-in for Realm results: a snapshot list of the live stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RealmResults<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    final Class<E> type;

    RealmResults(Realm realm, Class<E> type, Collection<E> items) {
        // A fixed copy, unlike Realm's results, which update themselves live.
        super(items);
        this.realm = realm;
        this.type = type;
    }

    @Override
    public boolean deleteAllFromRealm() {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(this);
        clear();
        return realm.objects(type).removeIf(gone::contains);
    }
}
