/*
 * Realm-persisted record of an installed app, keyed by applicationId, with a display label and a
 * launcher flag. The realmGet$ and d accessors implement the generated proxy interface, and the
 * plain getters and setters read and write the same public fields directly. The icon is held in
 * memory only.
 */
package app.model;

import proxy.Managed;

import android.graphics.drawable.Drawable;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.app_model_AppInfoRealmProxyInterface;

public class AppInfo extends RealmObject implements app_model_AppInfoRealmProxyInterface {


    @PrimaryKey
    public String applicationId;
    public String label;
    public boolean isLauncher;
    @Ignore
    public Drawable icon;

    public AppInfo() {
        if (this instanceof Managed) {
            ((Managed) this).injectContext();
        }
    }

    @Override
    public boolean realmGet$isLauncher() {
        return this.isLauncher;
    }

    @Override
    public boolean d() {
        return this.isLauncher;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    /**
     * No field backs this value; it always returns false, and toString prints that constant.
     */
    @Override
    public boolean realmGet$isSystem() {
        return false;
    }

    @Override
    public String realmGet$applicationId() {
        return this.applicationId;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getAppId() {
        return this.applicationId;
    }

    public boolean isLauncher() {
        return this.isLauncher;
    }

    public void setAppId(String id) {
        this.applicationId = id;
    }

    public void setLauncher(boolean b) {

        this.isLauncher = b;

    }

    public void setLabel(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return "{\"applicationId\": " + this.realmGet$applicationId()
                + ",\"label\": " + this.realmGet$label()
                + ",\"isLauncher\": " + this.d()
                + ",\"isSystem\": " + this.realmGet$isSystem() + "}";
    }

}
