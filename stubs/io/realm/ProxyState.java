// Stand-in for Realm Java's io.realm.ProxyState as the app.realm copies name it.
package io.realm;

/**
 * Empty here; Realm's ProxyState holds the object's Realm and row.
 */
public class ProxyState {
}
