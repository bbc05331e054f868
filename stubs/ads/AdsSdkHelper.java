// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.content.Context;

public final class AdsSdkHelper {
    public static AdsSdkHelper instance;

    public AdsSdkHelper(int version) {
    }

    public void initialize(Context context, String options) {
    }
}
