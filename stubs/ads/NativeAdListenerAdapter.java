// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListenerAdapter {
    public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
