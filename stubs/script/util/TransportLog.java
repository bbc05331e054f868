// Stand-in for a Firebase datatransport piece named as the first-commit copy names it (plain; no network).
package script.util;

import android.util.Log;

public final class TransportLog {
    public static void logFormat(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
