// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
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

    public static void applyTrim(Path path, float start, float end, float offset) {
    }
}
