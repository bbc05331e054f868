/*
 * A collection change set that reports no changes: each range getter returns the same zero-length
 * array, isEmpty is always true, and getError is always null.
 */
package app.realm;

import io.realm.internal.OsCollectionChangeSet;
import io.realm.OrderedCollectionChangeSet;

public class EmptyCollectionChangeSet extends OsCollectionChangeSet {

    /**
     * A zero-length array has no elements to modify, so this one instance can be returned to every
     * caller.
     */
    public static final OrderedCollectionChangeSet.Range[] EMPTY = new OrderedCollectionChangeSet.Range[0];

    public EmptyCollectionChangeSet() {
        // Passes a zero pointer and true to the parent constructor; nothing native is allocated
        // here.
        super(0L, true);
    }

    @Override
    public OrderedCollectionChangeSet.Range[] getDeletionRanges() {
        return EMPTY;
    }

    @Override
    public OrderedCollectionChangeSet.Range[] getInsertionRanges() {
        return EMPTY;
    }

    @Override
    public OrderedCollectionChangeSet.Range[] getChangeRanges() {
        return EMPTY;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isFirstAsyncCallback() {
        // Returns the flag held in the parent class.
        return firstAsyncCallback;
    }

    @Override
    public Throwable getError() {
        return null;
    }

    @Override
    public long getNativeFinalizerPtr() {
        // Returns the parent's shared static finalizer pointer instead of a value for this
        // instance.
        return OsCollectionChangeSet.finalizerPtr;
    }

    @Override
    public long getNativePtr() {
        return nativePtr;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
