// Stand-in for a Google Play services internal callback piece, as the copy in bridge/MixedBridge names it (plain).
package session;

import common.ChangeObserver;

public class SessionState {
    public ChangeObserver observer;
}
