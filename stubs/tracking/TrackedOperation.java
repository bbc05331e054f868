// Stand-in for a Google Play services internal callback piece, as the copy in bridge/MixedBridge names it (plain).
package tracking;

public class TrackedOperation {
    public Tracker tracker;

    public interface Tracker {
        void logEvent(int eventCount, long durationMillis, Object arg1, Object arg2, Object arg3, String prefix);

        void logTiming(int timerId, long durationMillis);
    }
}
