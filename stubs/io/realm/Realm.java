// Stand-in for Realm: opens one JSON-file object store per configuration name, cached by file path.
package io.realm;

import android.content.Context;

import g.b.o;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Realm extends o {
    static File dir;
    static final Map<String, Realm> open = new HashMap<>();

    Realm(File file) {
        super(file);
    }

    public static void init(Context context) {
        dir = context.getFilesDir();
    }

    public static synchronized Realm getInstance(RealmConfiguration config) {
        File file = new File(dir, config.name);
        return open.computeIfAbsent(file.getAbsolutePath(), k -> new Realm(file));
    }

    public <E> RealmQuery<E> where(Class<E> c) {
        return q0(c);
    }
}
