// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package loading;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import errors.LoadError;

public abstract class LoadCallback extends InterstitialAdLoadCallback {
    public void onError(LoadError error) {
    }

    public void onLoaded(Object ad) {
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onError(new LoadError(error));
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        onLoaded(ad);
    }
}
