/*
 * Entry point the service's component is cast to in order to inject an AppLockerService.
 */
package app.service;

import com.valtelio.service.AppLockerService;

public interface AppLockerServiceInjector {
    void injectAppLockerService(AppLockerService service);
}
