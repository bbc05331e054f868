/*
 * Stores the outcome of an interstitial ad load on the fragment: the loaded ad on success, or null
 * on failure, so no ad from an earlier load is kept.
 */
package app.photos.fragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.valtelio.presentation.vaults.photos.PhotoFragment;

public final class PhotoLoadCallback extends InterstitialAdLoadCallback {
    public final PhotoFragment fragment;

    public PhotoLoadCallback(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        this.fragment.interstitialAd = obj;
    }
}
