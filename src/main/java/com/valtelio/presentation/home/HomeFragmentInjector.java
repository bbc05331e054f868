package com.valtelio.presentation.home;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface HomeFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectHomeFragment(HomeFragment instance);
}
