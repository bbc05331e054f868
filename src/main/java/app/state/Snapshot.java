/*
 * Read-only view of a captured core State together with its metadata.
 */
package app.state;

import core.State;

public interface Snapshot {

    State getState();

    SnapshotMetadata getMetadata();
}
