package app.realm;

import io.realm.internal.OsCollectionChangeSet;
import io.realm.v_2;

/**
 * Reports no changes: each array accessor returns one shared empty array, and the Throwable
 * accessor returns null.
 */
public class EmptyCollectionChangeSet extends OsCollectionChangeSet {

    /**
     * Safe to share, because a zero-length array cannot be modified.
     */
    public static final v_2.a_2[] EMPTY = new v_2.a_2[0];

    public EmptyCollectionChangeSet() {
        super(0L, true);
    }

    @Override
    public v_2.a_2[] a() {
        return EMPTY;
    }

    @Override
    public v_2.a_2[] b() {
        return EMPTY;
    }

    @Override
    public v_2.a_2[] d() {
        return EMPTY;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean f() {
        return s;
    }

    @Override
    public Throwable c() {
        return null;
    }

    @Override
    public long getNativeFinalizerPtr() {
        return OsCollectionChangeSet.t;
    }

    @Override
    public long getNativePtr() {
        return r;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
