package com.valtelio.presentation.settings.license;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface LicenseFragmentInjector {
    /**
     * Takes the concrete class, so the base must cast itself first.
     */
    void injectLicenseFragment(LicenseFragment instance);
}
