// Stand-in for a Google Play services internal callback piece, as the copy in bridge/MixedBridge names it (plain).
package common;

public interface StateListener {
    void onChanged(boolean changed);

    void recordEvent(int eventCount, long startTime, String prefix);

    void recordTiming(int timerId, long startTime);
}
