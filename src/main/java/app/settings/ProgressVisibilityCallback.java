package app.settings;

import android.view.View;

import com.valtelio.presentation.settings.SettingsFragment;

import listener.FailureInfo;
import listener.StateListener;

/**
 * Shows the settings content when ready and hides it on failure.
 */
public final class ProgressVisibilityCallback extends StateListener {

    public final SettingsFragment fragment;

    public ProgressVisibilityCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(FailureInfo state) {
        // INVISIBLE, not GONE, so the content keeps its layout space while hidden.
        fragment.getBinding().contentView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReady() {
        fragment.getBinding().contentView.setVisibility(View.VISIBLE);
    }
}
