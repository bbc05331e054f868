// Stand-in for ReLinker's com.getkeepsafe.relinker.ReLinkerInstance under the name app.realm.RealmInitializer uses (no native library here).
package loader;

import android.content.Context;

public class LibraryLoader {

    public interface LoadListener {
    }

    /**
     * Loads nothing, unlike ReLinker, which loads the named native library.
     */
    public void loadLibrary(Context context, String library, String version, LoadListener listener) {
    }
}
