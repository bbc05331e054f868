/*
 * Base fragment for the settings screen that follows the Hilt pattern. It wraps the fragment's
 * context, lazily builds one component manager, and injects the fragment once, on first attach.
 * Both onAttach variants set up the context wrapper before injecting, and getContext and the
 * layout inflater hand out contexts built from this fragment. Injection casts the component to
 * SettingsFragmentInjector and this to SettingsFragment, so only a SettingsFragment can be
 * attached without a ClassCastException.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valtelio.presentation.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseFragment;
import app.ui.ViewModelActions;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<VM extends ViewModelActions, B extends ViewDataBinding>
        extends BaseFragment<VM, B> implements GeneratedComponentManager {

    /**
     * Guards lazy creation in generatedComponent; because componentManager is volatile, the check
     * outside the lock sees a fully built manager.
     */
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Set to true before the inject call, so injection runs at most once, even if it throws.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fresh fragment has a null wrapper and passes. A second attach to a different activity
        // fails this check.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment are built against a
        // context tied to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when both the base context and the wrapper are null. Once a wrapper
        // exists, it is returned even after the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created once under the lock; later calls reuse this manager and its
                    // component.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built at most once; later calls, even after a new attach, keep the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) BaseHiltFragment.this);
        }
    }
}
