/*
 * Declares the fragment-level component type. It combines the Hilt FragmentComponent with one
 * injector interface for each of the ten fragment screens handled in AppComponentImpl, plus the
 * FragmentEntryPoint that supplies fragments with their view-model factory. FragmentComponentImpl
 * must implement every method these interfaces declare.
 */
package app.di;

import app.photos.fragment.PhotoFragmentInjector;
import com.valtelio.presentation.pattern.change.ChangePatternFragmentInjector;
import com.valtelio.presentation.pattern.create.CreateNewPatternFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import com.valtelio.presentation.home.HomeFragmentInjector;
import com.valtelio.presentation.settings.license.LicenseFragmentInjector;
import navigation.AppListFragmentInjector;
import com.valtelio.presentation.pattern.open.OpenOwnerAppFragmentInjector;
import com.valtelio.presentation.settings.privacypolicy.PrivacyPolicyFragmentInjector;
import app.settings.SettingsFragmentInjector;
import com.valtelio.presentation.splash.SplashFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, AppListFragmentInjector, HomeFragmentInjector,
		ChangePatternFragmentInjector, CreateNewPatternFragmentInjector, OpenOwnerAppFragmentInjector, SettingsFragmentInjector,
		LicenseFragmentInjector, PrivacyPolicyFragmentInjector, SplashFragmentInjector, PhotoFragmentInjector,
		DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
