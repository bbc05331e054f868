package com.valtelio.presentation.settings.privacypolicy;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface PrivacyPolicyFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment instance);
}
