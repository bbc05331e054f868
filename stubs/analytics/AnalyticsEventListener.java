// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
