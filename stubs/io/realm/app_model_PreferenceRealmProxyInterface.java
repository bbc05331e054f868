// Stand-in for Realm's generated accessor interface of app.model.Preference.
package io.realm;

public interface app_model_PreferenceRealmProxyInterface {
    String realmGet$value();

    String realmGet$key();
}
