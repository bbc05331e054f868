// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }
}
