// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet and its Range.
package io.realm;

public interface v_2 {

    class a_2 {
    }
}
