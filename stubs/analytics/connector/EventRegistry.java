// Stand-in for a Firebase Analytics connector piece named as the first-commit copy names it (plain).
package analytics.connector;

import android.os.Bundle;

public interface EventRegistry {
    void registerListener(EventListener listener);

    interface EventListener {
        void onEvent(String origin, String name, Bundle params, long timestampMillis);
    }
}
