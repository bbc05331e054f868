/*
 * Starts one named finalizing thread when the class loads, and that thread drains a shared
 * reference queue; register ties a holder to that queue through a NativeObjectReference.
 */
package app.realm;

import io.realm.internal.NativeObjectReference;

import java.lang.ref.ReferenceQueue;

import util.FinalizerTask;

public class RealmFinalizer {

    public static final ReferenceQueue<NativePointerHolder> referenceQueue = new ReferenceQueue<>();
    public static final RealmFinalizer instance;

    static {
        // Runs in the static block, so loading the class alone starts the thread.
        Thread finalizer = new Thread(new FinalizerTask(referenceQueue));
        instance = new RealmFinalizer();
        finalizer.setName("RealmFinalizingDaemon");
        finalizer.start();
    }

    public void register(NativePointerHolder object) {
        new NativeObjectReference(this, object, referenceQueue);
    }

}
