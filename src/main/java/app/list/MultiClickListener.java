/*
 * One click listener class with two behaviours selected by kind, which each constructor fixes. For
 * an app row it calls the stored function with the stored AppInfo; for a settings entry it reads
 * the entry's string resource name and asks the fragment's SettingsViewModel to navigate to the
 * matching screen. target and data are typed Object, so each branch casts them back to what its
 * constructor stored.
 */
package app.list;

import android.view.View;

import com.appl.R;
import com.valtelio.presentation.settings.SettingsFragment;
import com.valtelio.presentation.settings.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.model.AppInfo;
import app.settings.StatusState;
import app.ui.ViewModelActions;

import java.util.Objects;

import navigation.NavigationEvents;

import kotlin.jvm.functions.Function1;

/**
 * Click handler shared by an app row and a settings entry.
 */
public final class MultiClickListener implements View.OnClickListener {

    /** 0 for an app row, otherwise a settings entry. */
    public final int kind;

    public final Object target;
    public final Object data;

    @Override
    public final void onClick(final View view) {
        // The constructors set kind only to 0 or 1, so default always means the settings form.
        switch (kind) {
            case 0:
                final Function1 onClicked = (Function1) target;
                final AppInfo data = (AppInfo) this.data;
                Intrinsics.checkNotNullParameter(onClicked, "$onClicked");
                Intrinsics.checkNotNullParameter(data, "$data");
                onClicked.invoke(data);
                break;
            default:
                final SettingsFragment fragment = (SettingsFragment) target;
                final StatusState settingsData = (StatusState) this.data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsData, "$settingsData");
                // The view model is fetched from the fragment at click time, not when the listener
                // is built.
                final SettingsViewModel model = fragment.getViewModel();
                final int name = settingsData.name;
                Objects.requireNonNull(model);

                // A name other than these three resources falls through, and the click does
                // nothing.
                if (name == R.string.change_draw_pattern) {
                        ViewModelActions.navigate(model, NavigationEvents.ChangeDrawPattern.INSTANCE, null, 2, null);
                } else if (name == R.string.oss_license) {
                        ViewModelActions.navigate(model, NavigationEvents.OssLicense.INSTANCE, null, 2, null);
                } else if (name == R.string.privacy_policy) {
                        ViewModelActions.navigate(model, NavigationEvents.PrivacyPolicy.INSTANCE, null, 2, null);
                }
        }
    }

    public MultiClickListener(final Function1 onClicked, final AppInfo data) {
        kind = 0;
        target = onClicked;
        this.data = data;
    }

    public MultiClickListener(final SettingsFragment fragment, final StatusState state) {
        kind = 1;
        target = fragment;
        data = state;
    }
}
