// Stand-in for io.realm.internal.Util (Realm Java).
package io.realm.internal;

import io.realm.RealmModel;

public class Util {
    /**
     * Gives the class back as passed; Realm's maps a generated proxy class to its model class.
     */
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        return clazz;
    }
}
