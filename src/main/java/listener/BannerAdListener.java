package listener;

import com.google.android.gms.ads.AdListener;
import com.valtelio.widget.admob.BannerView;

/**
 * Ad listener of the home banner; the banner needs no reaction to load events.
 */
public final class BannerAdListener extends AdListener {
    /**
     * The banner view is not stored, and no callbacks are overridden.
     */
    public BannerAdListener(BannerView bannerView) {
    }
}
