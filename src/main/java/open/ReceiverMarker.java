package open;

import com.valtelio.presentation.pattern.open.OpenOwnerAppFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ReceiverMarker {
    void injectOpenOwnerAppFragment(OpenOwnerAppFragment instance);
}
