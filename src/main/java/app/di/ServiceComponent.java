/*
 * Declares the service component type, with injection hooks for AppLockerService and CryptoService
 * that ServiceComponentImpl implements.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.service.CryptoServiceInjector;
import app.service.AppLockerServiceInjector;

public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, AppLockerServiceInjector, CryptoServiceInjector, GeneratedComponent {
}
