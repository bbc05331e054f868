// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.content.Context;

public final class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
