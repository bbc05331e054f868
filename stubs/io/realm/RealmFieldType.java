// Stand-in for io.realm.RealmFieldType (Realm Java), named by the app.realm copies only.
package io.realm;

public enum RealmFieldType {
}
