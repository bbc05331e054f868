// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package adloading;

import android.content.Context;

import ads.AdLoaderService;
import ads.AdRequestConverter;

public final class NativeAdLoader {
    public final Context context;
    public final AdLoaderService loader;
    public final AdRequestConverter requestConverter;

    public NativeAdLoader(Context context, AdLoaderService loader, AdRequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
