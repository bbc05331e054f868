// Stand-in for the Google Mobile Ads SDK (no network; no ad ever loads).
package com.google.android.gms.ads.nativead;

/** No instance is ever made. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
