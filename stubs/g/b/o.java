// Stand-in for the Realm instance: an in-memory object store kept as a Gson JSON file {className: [objects]}.
package g.b;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class o {
    static final Gson gson = new Gson();
    protected final File file;
    Map<String, List<Object>> data;
    boolean inTransaction;

    public interface a {
        void a(o realm);
    }

    protected o(File file) {
        this.file = file;
        data = load();
    }

    public static o l0(RealmConfiguration config) {
        return Realm.getInstance(config);
    }

    public List<Object> objects(Class<?> c) {
        return data.computeIfAbsent(c.getName(), k -> new ArrayList<>());
    }

    public abstract void close();

    public <E> RealmQuery<E> q0(Class<E> c) {
        return new RealmQuery<>(this, c);
    }

    public void r() {
        inTransaction = true;
    }

    public void y() {
        inTransaction = false;
        save();
    }

    public void t() {
        inTransaction = false;
        data = load();
    }

    public boolean W() {
        return inTransaction;
    }

    public void j0(a transaction) {
        r();
        try {
            transaction.a(this);
        } catch (RuntimeException e) {
            t();
            throw e;
        }
        y();
    }

    public <E> E h0(Class<E> c) {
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

    public <E> void d0(Class<E> c, InputStream in) throws IOException {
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
                Class<?> c = Class.forName(entry.getKey(), true, o.class.getClassLoader());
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
