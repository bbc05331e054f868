// Stand-in for io.realm.internal.OsCollectionChangeSet (Realm Java), named by app.realm.EmptyCollectionChangeSet only.
package io.realm.internal;

import app.realm.NativePointerHolder;

import io.realm.v_2;

public class OsCollectionChangeSet implements NativePointerHolder {

    protected static final long t = 0L;
    protected final long r;
    protected final boolean s;

    public OsCollectionChangeSet(long nativePtr, boolean firstAsyncCallback) {
        this.r = nativePtr;
        this.s = firstAsyncCallback;
    }

    public v_2.a_2[] a() {
        return new v_2.a_2[0];
    }

    public v_2.a_2[] b() {
        return new v_2.a_2[0];
    }

    public v_2.a_2[] d() {
        return new v_2.a_2[0];
    }

    public Throwable c() {
        return null;
    }

    public boolean e() {
        return true;
    }

    public boolean f() {
        return s;
    }

    @Override
    public long getNativeFinalizerPtr() {
        return t;
    }

    @Override
    public long getNativePtr() {
        return r;
    }
}
