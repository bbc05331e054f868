// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package common;

public interface ResultCallback {
    void reportList(Object results);
}
