// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import events.LifecycleCallback;

public final class PostInitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final LifecycleCallback listener;

    public PostInitRunnable(MobileAdsManager manager, LifecycleCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInit(manager.initializationStatus);
    }
}
