// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package common;

public interface StateListener {
    void onChanged(boolean changed);

    void recordEvent(int eventCount, long startTime, String prefix);

    void recordTiming(int timerId, long startTime);
}
