// Stand-in for Realm Java's Realm base type as the app.realm copies name it (R8 name io.realm.a0_2).
package io.realm;

public abstract class a0_2 {
}
