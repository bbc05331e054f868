/*
 * Realm-stored pair of key and value strings, with key as the primary key.
 */
package app.model;

import proxy.Managed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.app_model_PreferenceRealmProxyInterface;

public class Preference extends RealmObject implements app_model_PreferenceRealmProxyInterface {

    @PrimaryKey
    public String key;
    public String value;

    public Preference() {
        if (this instanceof Managed) {
            ((Managed) this).injectContext();
        }
        // The defaults are set after injectContext, so a new instance starts with key "0" and an
        // empty value instead of nulls. Two unsaved default instances therefore share the primary
        // key "0".
        setKey("0");
        setValue("");
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
