/*
 * Single-method interface that receives an OverlayActivity, as linked from the activity's
 * component lookup.
 */
package app.overlay.inject;

import com.valtelio.presentation.overlay.OverlayActivity;

/**
 * @see InjectableOverlayActivity#generatedComponent()
 */
public interface OverlayActivityInjector {
    void injectOverlayActivity(OverlayActivity activity);
}
