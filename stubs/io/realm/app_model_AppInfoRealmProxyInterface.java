// Stand-in for Realm's generated accessor interface of app.model.AppInfo.
package io.realm;

public interface app_model_AppInfoRealmProxyInterface {
    boolean realmGet$isLauncher();

    boolean d();

    String realmGet$label();

    boolean realmGet$isSystem();

    String realmGet$applicationId();
}
