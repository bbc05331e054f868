/*
 * Context-available callback that injects the overlay activity's dependencies once. It sets the
 * activity's injected flag before the call, so later context events skip it.
 */
package app.overlay.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtelio.presentation.overlay.OverlayActivity;

public class InjectOnContextAvailableListener implements OnContextAvailableListener {

    public final InjectableOverlayActivity activity;

    public InjectOnContextAvailableListener(InjectableOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The cast throws unless the activity is an OverlayActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((OverlayActivityInjector) activity.generatedComponent()).injectOverlayActivity((OverlayActivity) activity);
        }
    }
}
