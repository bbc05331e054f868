// Stand-in for io.realm.RealmModel (Realm Java): marker of the classes kept in Realm.
package io.realm;

public interface RealmModel {
}
