// Stand-in for a Google Play services internal callback piece, as the copy in bridge/MixedBridge names it (plain).
package common;

public interface ChangeObserver {
    void notifyChanged();
}
