// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.content.Context;

import adrequest.RequestConfiguration;

import events.LifecycleCallback;
import events.LifecycleEvent;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final List<LifecycleCallback> listeners = new ArrayList<>();
    public AdsClient client;
    public LifecycleEvent initializationStatus;
    public RequestConfiguration requestConfiguration;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public LifecycleEvent getInitializationStatus() {
        return initializationStatus;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    /**
     * This stub gives a fixed "0.0.0", unlike the SDK, which reports its own version.
     */
    public String getVersionString() {
        return "0.0.0";
    }
}
