// Stand-in for the Firebase start-up call (FirebaseApp.initializeApp) under the name the first commit uses (plain; no network).
package startup;

import android.content.Context;

public final class AppInitializer {
    /** Starts no service and makes no network call. */
    public static void initialize(Context context) {
    }
}
