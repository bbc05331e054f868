package app.realm;

import io.realm.RealmModel;
import io.realm.z_2;

/**
 * Adds proxy setup and access to RealmModel; implementations supply both.
 */
public interface ProxyRealmModel extends RealmModel {

    void prepareProxy();

    z_2 getProxy();

}
