// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
