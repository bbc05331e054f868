package com.valtelio.presentation.pattern.change;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ChangePatternFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectChangePatternFragment(ChangePatternFragment instance);
}
