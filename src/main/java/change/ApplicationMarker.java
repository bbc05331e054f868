package change;

import com.valtelio.presentation.pattern.change.ChangePatternFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ApplicationMarker {
    void injectChangePatternFragment(ChangePatternFragment instance);
}
