// Stand-in for Realm Java's io.realm.internal.ColumnInfo under the name the app.realm copies use.
package app.realm;

public abstract class ColumnDetails {
}
