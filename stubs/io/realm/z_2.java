// Stand-in for Realm Java's io.realm.ProxyState as the app.realm copies name it (R8 name io.realm.z_2).
package io.realm;

public class z_2 {
}
