// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.os.Handler;
import android.os.Looper;

public final class AppExecutors {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
