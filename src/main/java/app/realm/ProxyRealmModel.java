/*
 * Model type that can prepare its proxy and return its proxy state.
 */
package app.realm;

import io.realm.RealmModel;
import io.realm.ProxyState;

public interface ProxyRealmModel extends RealmModel {

    void prepareProxy();

    ProxyState getProxy();

}
