package com.valtelio.presentation.pattern.open;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface OpenOwnerAppFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectOpenOwnerAppFragment(OpenOwnerAppFragment instance);
}
