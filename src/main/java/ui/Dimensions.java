package ui;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Display metrics of the device and dp to pixel conversion.
 */
public final class Dimensions {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static int dpToPx(int dp) {
        // Rounds to nearest with system density: 10 dp at 1.5 gives 15 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
