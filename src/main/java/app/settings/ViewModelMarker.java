package app.settings;

import com.valtelio.presentation.settings.SettingsFragment;

public interface ViewModelMarker {

    /**
     * Called at most once per fragment, from BaseHiltFragment.injectIfNeeded.
     */
    void injectSettingsFragment(SettingsFragment clz);

}
