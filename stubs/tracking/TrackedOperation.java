// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package tracking;

public class TrackedOperation {
    public Tracker tracker;

    public interface Tracker {
        void logEvent(int eventCount, long durationMillis, Object arg1, Object arg2, Object arg3, String prefix);

        void logTiming(int timerId, long durationMillis);
    }
}
