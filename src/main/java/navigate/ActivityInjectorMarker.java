package navigate;

import com.valtelio.presentation.HomeNavigateActivity;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ActivityInjectorMarker {
    void injectHomeNavigateActivity(HomeNavigateActivity instance);
}
