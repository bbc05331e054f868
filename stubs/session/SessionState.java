// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package session;

import common.ChangeObserver;

public class SessionState {
    public ChangeObserver observer;
}
