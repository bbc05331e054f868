// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
