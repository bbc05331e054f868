/*
 * Ties the fragment to a Hilt injection component and routes its Context, layout inflater and
 * view-model factory through that component. Either onAttach overload builds a component-aware
 * wrapper around the host context once, then injects the fragment once. Later getContext calls
 * return that wrapper. The component manager is built lazily under a lock, and injection casts the
 * component to PhotoFragmentInjector.
 */
package app.photos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import app.ui.ViewModelActions;

import dagger.hilt.internal.Preconditions;

import com.valtelio.presentation.vaults.photos.PhotoFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BasePhotoFragment<VM extends ViewModelActions, B extends ViewDataBinding> extends BaseFragment<VM, B> implements GeneratedComponentManager {

    /**
     * Wraps the context from the first attach and stays set afterwards, which is why a later
     * attach to a different activity is rejected.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A fragment reattached to a new activity would keep a wrapper around the old one, so this
        // throws IllegalStateException instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's component context rather than
        // the bare host context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Not attached, or detached: there is nothing to wrap
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates its own view models and falls back to the default factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting so injection runs only once, even if both onAttach
            // overloads run. The casts throw ClassCastException unless this object is a
            // PhotoFragment.
            injected = true;
            ((PhotoFragmentInjector) generatedComponent()).injectPhotoFragment((PhotoFragment) this);
        }
    }
}
