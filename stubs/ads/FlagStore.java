// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.content.Context;

public final class FlagStore {
    public static final Flag<Boolean> INIT_ENABLED = new Flag<>(Boolean.TRUE);

    public static void initialize(Context context) {
    }
}
