package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import navigate.ActivityInjectorMarker;
import app.overlay.inject.ReceiverInjectorMarker;

/**
 * Activity scope base; it groups the activity injectors and the entry point for building fragment
 * components.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, ActivityInjectorMarker,
		ReceiverInjectorMarker, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
