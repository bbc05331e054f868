/*
 * Abstract activity that builds its dependency component on first request and arranges injection
 * through a listener that fires once a context is available. The component manager is created
 * lazily under a lock, then reused by every later call.
 */
package app.overlay.inject;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseActivity;
import app.ui.ViewModelActions;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that lazily creates its component and injects itself once.
 */
public abstract class InjectableOverlayActivity<VM extends ViewModelActions, B extends ViewDataBinding>
        extends BaseActivity<VM, B> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first check sees a fully built manager written by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Injection runs when a context becomes available, guarded by {@link #injected}.
     */
    public InjectableOverlayActivity() {
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check, under the lock, stops two racing threads from each building a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
