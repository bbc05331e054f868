package repository;

/**
 * Module instance injected into AppLockerService.
 */
public final class RepositoryModule {
    /**
     * Stateless, so all instances are interchangeable.
     */
    public RepositoryModule() {
    }
}
