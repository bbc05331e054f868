// Stand-in for io.realm.internal.NativeObjectReference (Realm Java), named by app.realm.RealmFinalizer only.
package io.realm.internal;

import app.realm.NativePointerHolder;
import app.realm.RealmFinalizer;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class NativeObjectReference extends PhantomReference<NativePointerHolder> {
    /**
     * The context is ignored here, whereas Realm's version registers this reference with it.
     */
    public NativeObjectReference(RealmFinalizer context, NativePointerHolder referent,
                                 ReferenceQueue<? super NativePointerHolder> referenceQueue) {
        super(referent, referenceQueue);
    }
}
