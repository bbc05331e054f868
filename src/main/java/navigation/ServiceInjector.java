package navigation;

/**
 * Handle injected into the app list fragment; ViewModelFactory reaches the fragment component through it.
 */
public interface ServiceInjector {
}
