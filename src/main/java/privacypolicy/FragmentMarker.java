package privacypolicy;

import com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface FragmentMarker {
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment instance);
}
