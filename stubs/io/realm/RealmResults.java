// Stand-in for io.realm.RealmResults (Realm Java): the detached objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * This is a fixed list taken at query time, unlike Realm's live results, which update after each
 * commit.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object> rowKeys;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<Object> rowKeys, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.rowKeys = rowKeys;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        Realm.deleteRows(clazz, rowKeys);
        return true;
    }
}
