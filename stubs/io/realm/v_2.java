// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet and its Range (R8 names io.realm.v_2, v_2.a_2).
package io.realm;

public interface v_2 {

    class a_2 {
    }
}
