// Stand-in for a Firebase Crashlytics piece named as the first-commit copy names it (plain; no network).
package crashreports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
