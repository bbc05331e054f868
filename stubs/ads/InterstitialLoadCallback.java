// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import adcore.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public void onError(LoadAdError error) {
    }

    public void onSuccess(Object ad) {
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onError(new LoadAdError(error));
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        onSuccess(ad);
    }
}
