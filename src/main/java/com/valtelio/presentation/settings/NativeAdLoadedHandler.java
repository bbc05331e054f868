package com.valtelio.presentation.settings;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Puts a loaded native ad into the settings screen's ad template.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final SettingsFragment fragment;

    public NativeAdLoadedHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Runs on each load, so a later ad replaces the earlier one in the same template.
        fragment.getBinding().ad.setNativeAd(nativeAd);
    }
}
