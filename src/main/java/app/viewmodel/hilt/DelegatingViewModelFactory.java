/*
 * Routes ViewModel creation by class name. Names in the given key set are built through a Hilt
 * ViewModel component seeded with a SavedStateHandle, and all other names go to a delegate
 * factory. The saved-state path wraps an AbstractSavedStateViewModelFactory, which creates and
 * restores the handle from the registry owner and default arguments before the component is built.
 */
package app.viewmodel.hilt;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final AbstractSavedStateViewModelFactory savedStateDelegate;
    public final Set<String> hiltKeys;
    public final ViewModelProvider.Factory delegate;

    public DelegatingViewModelFactory(
            SavedStateRegistryOwner savedStateRegistryOwner,
            Bundle defaultArgs,
            Set<String> hiltKeys,
            ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.hiltKeys = hiltKeys;
        this.delegate = delegate;
        // A fresh component is built for each created ViewModel, receiving that ViewModel's own
        // SavedStateHandle.
        this.savedStateDelegate = new AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                Object component = viewModelComponentBuilder.savedStateHandle(handle).build();
                // The provider is looked up by fully qualified class name. A class listed in
                // hiltKeys with no provider in this map fails with IllegalStateException.
                Provider<ViewModel> provider = EntryPoints.get(component, ViewModelFactoriesEntryPoint.class).getHiltViewModelMap().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }
                return (T) provider.get();
            }
             };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Example: if hiltKeys holds x.MainViewModel, that class goes through the saved-state path
        // and any other class goes straight to the delegate.
        if (hiltKeys.contains(modelClass.getName())) {
            return savedStateDelegate.create(modelClass);
        }
        return delegate.create(modelClass);
    }

    public interface ViewModelFactoryBuilderBase {
        Map<String, Provider<ViewModel>> providerMap();
    }
}
