package app.photos.fragment;

import adcore.LoadAdError;

import ads.InterstitialAd;
import ads.InterstitialLoadCallback;

import com.valtelio.presentation.vaults.photos.PhotoFragment;

/**
 * Keeps the loaded interstitial ad on the fragment, or clears it after a failed load so a stale ad
 * is never shown.
 */
public final class PhotoLoadCallback extends InterstitialLoadCallback {
    public final PhotoFragment fragment;

    public PhotoLoadCallback(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public void onError(LoadAdError error) {
        PhotoFragment photoFragment = this.fragment;
        photoFragment.interstitialAd = null;
    }

    @Override
    public void onSuccess(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        PhotoFragment photoFragment = this.fragment;
        photoFragment.interstitialAd = ad;
    }
}
