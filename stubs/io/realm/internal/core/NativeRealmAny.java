// Stand-in for io.realm.internal.core.NativeRealmAny (Realm Java), named by the app.realm copies only.
package io.realm.internal.core;

public class NativeRealmAny {
}
