package com.valtelio.presentation;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface HomeNavigateActivityInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectHomeNavigateActivity(HomeNavigateActivity instance);
}
