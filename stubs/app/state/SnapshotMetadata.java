// Stand-in for the metadata type the first-commit copy in app/state names (plain).
package app.state;

public class SnapshotMetadata {
}
