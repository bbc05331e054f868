package app.di;

import generated.GeneratedComponent;
import services.ServiceLifecycleListener;
import services.ServiceLifecycleMarker;

/**
 * Service scope base, joining the service injection and lifecycle contracts.
 */
public abstract class ServiceComponent implements ServiceLifecycleMarker, ServiceLifecycleListener, GeneratedComponent {
}
