package datasource;

/**
 * Module instance injected into AppLockerService.
 */
public final class CryptoModule {
    /**
     * No fields, so any one instance is as good as another.
     */
    public CryptoModule() {
    }
}
