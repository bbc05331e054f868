package locker;

import android.content.Context;

import app.model.AppInfo;

import io.realm.Realm;

import java.util.HashSet;
import java.util.Set;

/**
 * Source of the locked apps: the stored AppInfo rows whose lock flag (isLauncher) is set.
 */
public final class LockerModule {
    /**
     * Neither argument is kept; the query uses the default Realm only.
     */
    public LockerModule(Context context, int id) {
    }

    public Set<String> getLockedPackages() {
        Set<String> packages = new HashSet<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (AppInfo info : realm.where(AppInfo.class).equalTo("isLauncher", true).findAll()) {
                packages.add(info.applicationId);
            }
        } finally {
            // Closed in finally, so the instance is released even if the query throws; ids are
            // copied out first.
            realm.close();
        }
        return packages;
    }
}
