// Stand-in for io.realm.internal.OsList (Realm Java), named by the app.realm copies only.
package io.realm.internal;

public class OsList {
}
