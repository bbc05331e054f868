package home;

import com.valtelio.presentation.home.HomeFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ProviderMarker {
    void injectHomeFragment(HomeFragment instance);
}
