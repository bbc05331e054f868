// Stand-in for Lottie's trim-path animation piece (com.airbnb.lottie), as the copy in bridge/MixedBridge names it (plain).
package utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathUtils {
    public static final ThreadLocal<PathMeasure> PATH_MEASURE = new ThreadLocal<PathMeasure>() {
        @Override
        protected PathMeasure initialValue() {
            return new PathMeasure();
        }
    };

    /**
     * Leaves the path unchanged, unlike Lottie's, which trims it.
     */
    public static void applyTrim(Path path, float start, float end, float offset) {
    }
}
