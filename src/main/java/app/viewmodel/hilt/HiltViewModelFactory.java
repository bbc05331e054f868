/*
 * Builds the ViewModel factory used for a fragment. An entry point on the fragment yields a
 * builder holding the Hilt ViewModel keys, the ViewModel component builder and the application,
 * and the builder wraps a delegate factory in a DelegatingViewModelFactory. When no delegate is
 * given, a SavedStateViewModelFactory for the same owner and arguments is used, so non-Hilt
 * ViewModels still get saved state.
 */
package app.viewmodel.hilt;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltViewModelFactory {


    /**
     * The fragment supplies the entry point, the saved-state owner and the default arguments,
     * taken from fragment.getArguments().
     */
    public static ViewModelProvider.Factory create(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        //noinspection ConstantConditions
        return EntryPoints.get(fragment, FactoryEntryPoint.class).getFactory()
                .create(fragment, fragment.getArguments(), delegateFactory);
    }

    /**
     * Entry point read from the fragment's component to reach the builder.
     */
    public interface FactoryEntryPoint {
        HiltViewModelFactoryBuilder getFactory();
    }


    public static final class HiltViewModelFactoryBuilder
             {
        public final Set<String> keys;
        public final ViewModelComponentBuilder componentBuilder;
        public final Application application;

        public HiltViewModelFactoryBuilder(
                Application application,
                Set<String> keys,
                ViewModelComponentBuilder componentBuilder) {
            this.keys = keys;
            this.componentBuilder = componentBuilder;
            this.application = application;
          }

        public final ViewModelProvider.Factory create(
                SavedStateRegistryOwner owner,
                Bundle defaultArgs,
                ViewModelProvider.Factory delegateFactory) {
            // A null delegate is replaced here, so the factory built on this path always has a
            // fallback for classes outside the key set.
            if (delegateFactory == null) {
                delegateFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
            }
            return new DelegatingViewModelFactory(owner, defaultArgs, keys, delegateFactory, componentBuilder);
        }
    }
}
