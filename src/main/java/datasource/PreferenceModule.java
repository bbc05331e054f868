package datasource;

/**
 * Module instance injected into AppLockerService.
 */
public final class PreferenceModule {
    /**
     * Holds no state; every instance behaves the same way.
     */
    public PreferenceModule() {
    }
}
