// Stand-in for io.realm.internal.OsCollectionChangeSet (Realm Java), named by app.realm.EmptyCollectionChangeSet only.
package io.realm.internal;

import app.realm.NativePointerHolder;

import io.realm.OrderedCollectionChangeSet;

public class OsCollectionChangeSet implements NativePointerHolder {

    protected static final long finalizerPtr = 0L;
    protected final long nativePtr;
    protected final boolean firstAsyncCallback;

    public OsCollectionChangeSet(long nativePtr, boolean firstAsyncCallback) {
        this.nativePtr = nativePtr;
        this.firstAsyncCallback = firstAsyncCallback;
    }

    /**
     * These range getters return empty arrays, getError returns null and isEmpty returns true
     * whatever the pointer, where Realm reads each from native change data.
     */
    public OrderedCollectionChangeSet.Range[] getDeletionRanges() {
        return new OrderedCollectionChangeSet.Range[0];
    }

    public OrderedCollectionChangeSet.Range[] getInsertionRanges() {
        return new OrderedCollectionChangeSet.Range[0];
    }

    public OrderedCollectionChangeSet.Range[] getChangeRanges() {
        return new OrderedCollectionChangeSet.Range[0];
    }

    public Throwable getError() {
        return null;
    }

    public boolean isEmpty() {
        return true;
    }

    public boolean isFirstAsyncCallback() {
        return firstAsyncCallback;
    }

    @Override
    public long getNativeFinalizerPtr() {
        return finalizerPtr;
    }

    @Override
    public long getNativePtr() {
        return nativePtr;
    }
}
