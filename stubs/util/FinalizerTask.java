// Stand-in for Realm Java's io.realm.internal.FinalizerRunnable under the name app.realm.RealmFinalizer uses.
package util;

import app.realm.NativePointerHolder;

import java.lang.ref.ReferenceQueue;

public class FinalizerTask implements Runnable {
    public FinalizerTask(ReferenceQueue<NativePointerHolder> referenceQueue) {
    }

    @Override
    public void run() {
    }
}
