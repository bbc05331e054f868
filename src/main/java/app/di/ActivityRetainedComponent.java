package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import generated.GeneratedComponent;

/**
 * Base for the scope that survives configuration changes, exposing activity builders and the
 * retained lifecycle.
 */
public abstract class ActivityRetainedComponent implements app.di.ActivityRetainedComponent,
		ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
