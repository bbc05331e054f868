// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import events.LifecycleCallback;
import events.LifecycleEvent;

import java.util.ArrayList;
import java.util.List;

/** Marks the manager initialized and tells the queued listeners on the main thread. */
public final class InitCallback {
    public final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void onInitialized(final LifecycleEvent status) {
        List<LifecycleCallback> waiting;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            manager.initializationStatus = status;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (final LifecycleCallback listener : waiting) {
            AppExecutors.mainHandler.post(() -> listener.onInit(status));
        }
    }
}
