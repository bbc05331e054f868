package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import generated.GeneratedComponent;

/**
 * Root contract: application injection plus builders for the retained and service components.
 */
public abstract class AppComponent implements ApplicationInjector,
		ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
		ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
