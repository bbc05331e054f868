/*
 * One click listener class serves five screens and picks its action by a kind code set in the
 * constructor. Each constructor takes a screen of one specific type, so the kind always matches
 * the target's type and the casts in onClick succeed. Fragment targets move their navigation
 * controller back one step, and the overlay activity target ends itself with a success result.
 */
package navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import com.valtelio.presentation.apps.AppListFragment;
import com.valtelio.presentation.overlay.OverlayActivity;
import com.valtelio.presentation.settings.SettingsFragment;
import com.valtelio.presentation.settings.license.LicenseFragment;
import com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyFragment;

public final class ClickHandler  implements View.OnClickListener {
    /**
     * Only the constructors set this, to a value from 0 through 4. It selects the branch in
     * onClick and the type the target is cast to.
     */
    public final int kind;
    /**
     * Held as Object so that one field serves every target type.
     */
    public final Object target;
    

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 to 4 call navigateUp() on the fragment's nav controller, and kind 1 closes the
        // overlay with RESULT_OK.
        switch (kind) {
            case 0:
                {
                    AppListFragment fragment = (AppListFragment) target;
                    // Fails with a null-pointer exception if the fragment passed in was null,
                    // instead of failing later inside the navigation lookup.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // findNavController throws if the fragment is not hosted inside a navigation
                    // host.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            case 1:
                {
                    Activity activity = (OverlayActivity) target;
                    int none = OverlayActivity.NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The result is set before finish so that the launching component receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return;
                }
            case 2:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    kotlin.reflect.KProperty[] bindingProperties = SettingsFragment.bindingProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            case 3:
                {
                    LicenseFragment fragment = (LicenseFragment) target;
                    kotlin.reflect.KProperty[] bindingProperties = LicenseFragment.bindingProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            // Kind 4 lands here, as would any other value, though no constructor sets one.
            default:
                {
                    PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) target;
                    kotlin.reflect.KProperty[] bindingProperties = PrivacyPolicyFragment.bindingProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
        }
    }

    public ClickHandler(AppListFragment fragment) {
        kind = 0;
        this.target = fragment;
    }
    public ClickHandler(OverlayActivity activity) {
        kind = 1;
        this.target = activity;
    }
    public ClickHandler(SettingsFragment fragment) {
        kind = 2;
        this.target = fragment;
    }
    public ClickHandler(LicenseFragment fragment) {
        kind = 3;
        this.target = fragment;
    }
    public ClickHandler(PrivacyPolicyFragment fragment) {
        kind = 4;
        this.target = fragment;
    }
}
