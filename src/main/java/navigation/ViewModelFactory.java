/*
 * Creates the app list view model with the factory's key and a new repository, whatever class is
 * requested.
 */
package navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppListInjector;

import common.PasswordRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ServiceInjector component;
    public final String key;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Throws a null-pointer exception when the injected component has no activity component
        // yet.
        Objects.requireNonNull(((AppListInjector) this.component).fragmentComponent.activityComponent);
        // Because the cast is unchecked, a request for any other class still gets a ListViewModel.
        return (T) new ListViewModel(this.key, new PasswordRepository(13));
    }

    public ViewModelFactory(ServiceInjector component, String key) {
        this.component = component;
        this.key = key;
    }
}
