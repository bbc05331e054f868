package navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.NullChecks;

import di.ServiceInjectorImpl;

import java.util.Objects;

import supply.SingletonSupplier;

/**
 * Creates a ListViewModel for the stored key whatever class is asked for, so it is meant only for
 * that view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ServiceInjector component;
    public final String key;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        NullChecks.checkParameter(modelClass, "modelClass");
        // Fails fast when the component's module is missing, before any view model is built.
        Objects.requireNonNull(((ServiceInjectorImpl) this.component).owner.module);
        return (T) new ListViewModel(this.key, new SingletonSupplier(13));
    }

    public ViewModelFactory(ServiceInjector component, String key) {
        this.component = component;
        this.key = key;
    }
}
