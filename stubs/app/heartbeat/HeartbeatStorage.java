// Stand-in for a Firebase heartbeat piece named as the first-commit copy names it (plain; no network).
package app.heartbeat;

import android.content.Context;

/** Sends nothing, so no heartbeat is ever due. */
public class HeartbeatStorage {
    public HeartbeatStorage(Context context) {
    }

    public boolean shouldSendHeartbeat(String key, long millis) {
        return false;
    }
}
