// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.content.Context;

public final class AdLoaderBuilderCall {
    public AdLoaderBuilderCall(AdApiBroker broker, Context context, String adUnitId, AdapterFactory factory) {
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilderRemote();
    }
}
