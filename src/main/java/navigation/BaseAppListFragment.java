/*
 * Connects the app list fragment to Hilt dependency injection. On attach it wraps the host context
 * in a component-aware wrapper and injects the fragment once. The component manager is created
 * lazily and shared across threads. getContext hands out that same wrapper, and layout inflation
 * uses it too. The view model factory also goes through Hilt so that injected view models can be
 * created.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valtelio.presentation.apps.AppListFragment;

import app.ui.BaseFragment;

import app.ui.ViewModelActions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAppListFragment<VM extends ViewModelActions, B extends ViewDataBinding> extends BaseFragment<VM, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails fast with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        // The flag is set before injecting, so when both onAttach overloads run during one attach,
        // injection still happens only once. Only AppListFragment instances pass the cast.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AppListFragmentInjector) generatedComponent()).injectAppListFragment((AppListFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field lets the fast path skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper yet, this returns null like a detached fragment. After
        // that it always returns the wrapper, never the raw context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
