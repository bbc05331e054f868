// Stand-in for a Google Play services internal callback piece, as the copy in bridge/MixedBridge names it (plain).
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }
}
