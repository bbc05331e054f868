/*
 * Immutable Snapshot that holds a timestamp, launch options, a core State and metadata captured
 * together. getState and getMetadata return the stored references unchanged.
 */
package app.state;

import core.State;

public class DefaultSnapshot implements Snapshot {

    public final LaunchOptions options;
    public final State state;
    public final SnapshotMetadata metadata;
    public final long timestamp;

    public DefaultSnapshot(long timestamp, LaunchOptions opts, State state, SnapshotMetadata copy, int flags,
                           int mask) {
        this.timestamp = timestamp;
        this.options = opts;
        this.state = state;
        // The copy argument is stored by reference as metadata; it is not duplicated here.
        this.metadata = copy;
    }

    @Override
    public State getState() {
        return this.state;
    }

    @Override
    public SnapshotMetadata getMetadata() {
        return this.metadata;
    }
}
