// Stand-in for Realm: opens one object store per configuration name, kept as a Gson JSON file {className: [objects]}
// in the app's files folder, cached by file and counted, so that each getInstance is given back by one close.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Gson gson = new Gson();
    static File dir;
    static final Map<File, Realm> open = new HashMap<>();
    final File file;
    int count;
    Map<String, List<Object>> data;
    boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(File file) {
        this.file = file;
        data = load();
    }

    public static void init(Context context) {
        dir = context.getFilesDir();
    }

    public static synchronized Realm getInstance(RealmConfiguration config) {
        File file = new File(dir, config.name);
        // One instance serves every thread for a given file, unlike Realm, whose instances are
        // confined to the thread that opened them.
        Realm realm = open.computeIfAbsent(file, Realm::new);
        realm.count++;
        return realm;
    }

    public void close() {
        synchronized (Realm.class) {
            if (count > 0 && --count == 0) open.remove(file);
        }
    }

    public static synchronized int getLocalInstanceCount(RealmConfiguration config) {
        Realm realm = open.get(new File(dir, config.name));
        return realm == null ? 0 : realm.count;
    }

    public List<Object> objects(Class<?> c) {
        return data.computeIfAbsent(c.getName(), k -> new ArrayList<>());
    }

    public <E> RealmQuery<E> where(Class<E> c) {
        return new RealmQuery<>(this, c);
    }

    public void beginTransaction() {
        // Beginning while a transaction is already open just sets the flag again, unlike Realm,
        // which throws IllegalStateException.
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        // Committing with no open transaction still writes the file, where Realm throws
        // IllegalStateException.
        save();
    }

    public void cancelTransaction() {
        inTransaction = false;
        data = load();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /**
     * Creating outside a transaction works here, unlike Realm, which throws IllegalStateException.
     */
    public <E> E createObject(Class<E> c) {
        try {
            java.lang.reflect.Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            E obj = k.newInstance();
            objects(c).add(obj);
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public <E> void createAllFromJson(Class<E> c, InputStream in) throws IOException {
        try {
            JsonArray array = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
            for (JsonElement el : array) {
                objects(c).add(gson.fromJson(el, c));
            }
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    Map<String, List<Object>> load() {
        Map<String, List<Object>> map = new LinkedHashMap<>();
        if (!file.exists()) return map;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = gson.fromJson(in, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> c = Class.forName(entry.getKey(), true, Realm.class.getClassLoader());
                List<Object> list = new ArrayList<>();
                for (JsonElement el : entry.getValue().getAsJsonArray()) {
                    list.add(gson.fromJson(el, c));
                }
                map.put(entry.getKey(), list);
            }
        } catch (IOException | ClassNotFoundException | JsonParseException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
        return map;
    }

    void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, List<Object>> entry : data.entrySet()) {
            JsonArray array = new JsonArray();
            for (Object obj : entry.getValue()) {
                array.add(gson.toJsonTree(obj));
            }
            root.add(entry.getKey(), array);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(root, out);
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
