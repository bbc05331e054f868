package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import generated.GeneratedComponent;
import navigate.ActivityInjectorMarker;
import overlay.ReceiverInjectorMarker;

/**
 * Activity scope base; it groups the activity injectors and the entry point for building fragment
 * components.
 */
public abstract class ActivityComponent implements ActivityInjectorMarker,
		ReceiverInjectorMarker, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
