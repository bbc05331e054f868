// Stand-in for io.realm.RealmQuery (Realm Java): equality filters over the stand-in store.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Map<String, Object> filter = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Only String, Boolean and Long equality filters exist here, all joined by AND, while Realm
     * Java's RealmQuery offers many more types and predicates.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addFilter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addFilter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addFilter(fieldName, value);
    }

    public E findFirst() {
        realm.checkOpen();
        List<Map.Entry<Object, Map<String, Object>>> rows = Realm.rows(clazz, filter);
        return rows.isEmpty() ? null : Realm.materialize(clazz, rows.get(0).getValue());
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<Object> keys = new ArrayList<>();
        List<E> objects = new ArrayList<>();
        for (Map.Entry<Object, Map<String, Object>> row : Realm.rows(clazz, filter)) {
            keys.add(row.getKey());
            objects.add(Realm.materialize(clazz, row.getValue()));
        }
        return new RealmResults<>(realm, clazz, keys, objects);
    }

    private RealmQuery<E> addFilter(String fieldName, Object value) {
        realm.checkOpen();
        if (!Realm.hasField(clazz, fieldName)) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
        filter.put(fieldName, Realm.normalize(value));
        return this;
    }
}
