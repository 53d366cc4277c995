// Stand-in for a Realm query: filters and sorts the stored objects of one class by field name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> type;
    final List<E> items;

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        // Matches are copied when where is called, so later changes to the store do not show,
        // unlike Realm, which runs the query at findAll.
        items = new ArrayList<>((List<E>) realm.objects(type));
    }

    static Object get(Object obj, String name) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(obj);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + obj.getClass());
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        items.removeIf(x -> !Objects.equals(get(x, field), value));
        return this;
    }

    public RealmQuery<E> contains(String field, String value) {
        items.removeIf(x -> {
            Object s = get(x, field);
            return value == null || s == null || !s.toString().contains(value);
        });
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String field, Sort order) {
        int sign = order == Sort.DESCENDING ? -1 : 1;
        items.sort((x, z) -> sign * ((Comparable) get(x, field)).compareTo(get(z, field)));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, type, items);
    }

    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }
}
