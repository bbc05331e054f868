// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/** Loads nothing: the ad listener, if any, is told "no fill" on the main thread. */
public final class FallbackAdLoader implements AdLoaderService {
    public final AdLoaderService service;
    private final AdListenerAdapter adListener;

    public FallbackAdLoader(AdLoaderService service) {
        this(service, null);
    }

    FallbackAdLoader(AdLoaderService service, AdListenerAdapter adListener) {
        this.service = service;
        this.adListener = adListener;
    }

    @Override
    public void loadAd(AdRequestData request) throws RemoteException {
        service.loadAd(request);
        if (adListener != null) {
            AppExecutors.mainHandler.post(() -> adListener.listener.onAdFailedToLoad(LoadAdError.NO_FILL));
        }
    }
}
