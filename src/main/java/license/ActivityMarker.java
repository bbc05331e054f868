package license;

import com.valtelio.presentation.settings.license.LicenseFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ActivityMarker {
    void injectLicenseFragment(LicenseFragment instance);
}
