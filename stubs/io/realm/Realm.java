// Stand-in for Realm: opens one JSON-file object store per configuration name, cached by file path and
// counted, so that each getInstance is given back by one close.
package io.realm;

import android.content.Context;

import g.b.o;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Realm extends o {
    static File dir;
    static final Map<File, Realm> open = new HashMap<>();
    int count;

    Realm(File file) {
        super(file);
    }

    public static void init(Context context) {
        dir = context.getFilesDir();
    }

    public static synchronized Realm getInstance(RealmConfiguration config) {
        File file = new File(dir, config.name);
        Realm realm = open.computeIfAbsent(file, Realm::new);
        realm.count++;
        return realm;
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            if (count > 0 && --count == 0) open.remove(file);
        }
    }

    public static synchronized int getLocalInstanceCount(RealmConfiguration config) {
        Realm realm = open.get(new File(dir, config.name));
        return realm == null ? 0 : realm.count;
    }

    public <E> RealmQuery<E> where(Class<E> c) {
        return q0(c);
    }
}
