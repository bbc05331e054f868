package splash;

import com.valtelio.presentation.splash.SplashFragment;

/**
 * Implemented by the fragment/activity component; the matching Hilt base casts its component to this.
 */
public interface DialogMarker {
    void injectSplashFragment(SplashFragment instance);
}
