package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.service.ServiceLifecycleListener;
import app.service.ServiceLifecycleMarker;

/**
 * Service scope base, joining the service injection and lifecycle contracts.
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, ServiceLifecycleMarker, ServiceLifecycleListener, GeneratedComponent {
}
