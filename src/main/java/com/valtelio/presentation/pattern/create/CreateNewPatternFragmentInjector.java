package com.valtelio.presentation.pattern.create;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface CreateNewPatternFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectCreateNewPatternFragment(CreateNewPatternFragment instance);
}
