package com.valtelio.presentation.splash;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface SplashFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectSplashFragment(SplashFragment instance);
}
