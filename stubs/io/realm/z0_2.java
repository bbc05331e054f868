// Stand-in for Realm's generated accessor interface of app.model.Preference.
package io.realm;

public interface z0_2 {
    String c();

    String f();
}
