package app.settings;

import android.view.View;

import com.valtelio.presentation.settings.SettingsFragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the settings screen's ad when it loads and hides it on failure.
 */
public final class ProgressVisibilityCallback extends AdListener {

    public final SettingsFragment fragment;

    public ProgressVisibilityCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError state) {
        // INVISIBLE, not GONE, so the ad keeps its layout space while hidden.
        fragment.getBinding().ad.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdLoaded() {
        fragment.getBinding().ad.setVisibility(View.VISIBLE);
    }
}
