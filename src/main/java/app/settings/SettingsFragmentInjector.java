/*
 * Component contract that performs injection into a SettingsFragment.
 */
package app.settings;

import com.valtelio.presentation.settings.SettingsFragment;

public interface SettingsFragmentInjector {

    void injectSettingsFragment(SettingsFragment fragment);

}
