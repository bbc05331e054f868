// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class NativeAdLoader {
    /** Asks for native ads for the template; none is ever delivered, so it stays a placeholder. */
    public static void load(TemplateView templateView, int count) {
        new AdLoader.Builder(templateView.getContext(), "")
                .forNativeAd(templateView::setNativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
