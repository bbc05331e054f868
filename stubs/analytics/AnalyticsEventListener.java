// Stand-in for Firebase Crashlytics' analytics-event breadcrumb receiver, the piece that the copy in bridge/MixedBridge names (plain).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
