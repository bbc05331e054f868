// Stand-in for io.realm.internal.Util (Realm Java); a() is its getOriginalModelClass.
package io.realm.internal;

import io.realm.RealmModel;

public class Util {
    public static Class<? extends RealmModel> a(Class<? extends RealmModel> clazz) {
        return clazz;
    }
}
