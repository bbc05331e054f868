// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.os.RemoteException;

import events.LifecycleEvent;

import wrapper.ValueWrapper;

/** The SDK's client side; initialize reports at once that no adapter is present. */
public final class AdsClient {
    private InitCallback statusListener;

    public void setStatusListener(InitCallback listener) {
        statusListener = listener;
    }

    public void setAdapterCreator(EmptyRequestListener creator) {
    }

    public void initialize() throws RemoteException {
        if (statusListener != null) {
            statusListener.onInitialized(new LifecycleEvent() {
            });
        }
    }

    public void applySettings(String appId, ValueWrapper<?> settings) throws RemoteException {
    }
}
