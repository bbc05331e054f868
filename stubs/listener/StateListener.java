// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class StateListener extends AdListener {
    public void onFailed(FailureInfo state) {
    }

    public void onReady() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        onFailed(new FailureInfo(error));
    }

    @Override
    public final void onAdLoaded() {
        onReady();
    }
}
