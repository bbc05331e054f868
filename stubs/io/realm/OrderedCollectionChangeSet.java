// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet and its Range.
package io.realm;

public interface OrderedCollectionChangeSet {

    /**
     * Empty here; Realm's Range holds startIndex and length.
     */
    class Range {
    }
}
