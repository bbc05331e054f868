/*
 * Gives the activity a Hilt component built on first request and injects the activity once, when a
 * context first becomes available. The constructor registers that listener; generatedComponent
 * creates the ActivityComponentManager under componentLock with a second null check inside, so
 * concurrent first calls end up sharing one manager. Injection casts the component to
 * HomeNavigateActivityInjector and this activity to HomeNavigateActivity.
 */
package homenavigate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseActivity;
import app.ui.ViewModelActions;

import com.valtelio.presentation.HomeNavigateActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.valtelio.presentation.HomeNavigateActivityInjector;

/**
 * Activity base that lazily creates its component and injects itself once; it hosts the Hilt
 * fragments of the navigation graph.
 */
public abstract class BaseHomeNavigateActivity<VM extends ViewModelActions, B extends ViewDataBinding>
        extends BaseActivity<VM, B> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first check sees a manager fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Injection runs when a context becomes available, guarded by {@link #injected}.
     */
    public BaseHomeNavigateActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Set before injecting, so a later context callback skips injection even if
                    // this one throws.
                    injected = true;
                    ((HomeNavigateActivityInjector) generatedComponent()).injectHomeNavigateActivity((HomeNavigateActivity) BaseHomeNavigateActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
