// Stand-in for io.realm.internal.OsSet (Realm Java), named by the app.realm copies only.
package io.realm.internal;

public class OsSet {
}
