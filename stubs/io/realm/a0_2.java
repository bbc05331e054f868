// Stand-in for Realm Java's Realm base type as the app.realm copies name it.
package io.realm;

public abstract class a0_2 {
}
