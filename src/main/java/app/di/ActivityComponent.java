/*
 * Declares the activity-level component type by combining the Hilt ActivityComponent with
 * injection hooks for HomeNavigateActivity and OverlayActivity and the entry point that builds
 * fragment components.
 */
package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import com.valtelio.presentation.HomeNavigateActivityInjector;
import app.overlay.inject.OverlayActivityInjector;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, HomeNavigateActivityInjector,
		OverlayActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
