package create;

import com.valtelio.presentation.pattern.create.CreateNewPatternFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface ServiceMarker {
    void injectCreateNewPatternFragment(CreateNewPatternFragment instance);
}
