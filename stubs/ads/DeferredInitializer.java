// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import events.LifecycleEvent;

public final class DeferredInitializer implements LifecycleEvent {
    public DeferredInitializer(MobileAdsManager manager) {
    }
}
