/*
 * Loads the realm-jni native library at most once per class load: initialize is synchronized, and
 * the initialized flag turns later calls into no-ops.
 */
package app.realm;

import android.content.Context;

import java.io.File;

import loader.LibraryLoader;

public class RealmInitializer {

    private static final String REALM_JNI = "realm-jni";
    private static final String REALM_VERSION = "10.7.1";

    public static boolean initialized;

    static {
        String separator = File.separator;
        String pathSeparator = File.pathSeparator;
        initialized = false;
    }

    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set only after loading returns, so if loading throws, a later call tries
        // again.
        new LibraryLoader().loadLibrary(context, REALM_JNI, REALM_VERSION, null);
        initialized = true;
    }
}
