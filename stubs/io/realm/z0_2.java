// Stand-in for Realm's generated accessor interface of app.model.Preference (R8 name io.realm.z0_2).
package io.realm;

public interface z0_2 {
    String c();

    String f();
}
