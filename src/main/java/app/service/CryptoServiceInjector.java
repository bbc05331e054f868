/*
 * Entry point the service's component is cast to in order to inject a CryptoService.
 */
package app.service;

import com.valtelio.service.CryptoService;

public interface CryptoServiceInjector {
    void injectCryptoService(CryptoService service);
}
