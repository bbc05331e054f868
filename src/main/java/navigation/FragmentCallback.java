/*
 * Stores the outcome of an interstitial ad load on the app list fragment: the loaded ad on success
 * and null on failure, so a failed load never leaves an earlier ad in place.
 */
package navigation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtelio.presentation.apps.AppListFragment;

public final class FragmentCallback  extends InterstitialAdLoadCallback {
    public final AppListFragment fragment;

    @Override
    public void onAdFailedToLoad(LoadAdError token) {
        this.fragment.setInterstitialAd(null);
    }

    @Override
    public void onAdLoaded(InterstitialAd data) {
        this.fragment.setInterstitialAd(data);
    }

    public FragmentCallback(AppListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
