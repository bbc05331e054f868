// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (realm$injectObjectContext), implemented by no class here.
package proxy;

public interface Managed {
    void injectContext();
}
