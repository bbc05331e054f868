/*
 * Hilt base for CryptoService. It lazily creates one ServiceComponentManager and, on the first
 * onCreate, has the generated component inject the service before the platform onCreate runs.
 */
package app.service;

import android.app.Service;

import com.valtelio.service.CryptoService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class CryptoServiceBase extends Service implements GeneratedComponentManager {
    public volatile ServiceComponentManager generatedComponent;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock let only one manager be
        // created even under concurrent calls.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ServiceComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits injection to once per instance. The cast requires the concrete subclass
        // to be a CryptoService.
        if ((!injected)) {
            injected = true;
            ((CryptoServiceInjector)this.generatedComponent()).injectCryptoService((CryptoService) this);
        }
        super.onCreate();
    }

}
