// Stand-in for a type that the first-commit copy in app/state names; the outside library it comes from is not identified (plain, empty).
package app.state;

public class SnapshotMetadata {
}
