/*
 * Function that asks its supplier for a fragment each time it runs and returns that fragment's
 * view model store, so the store is looked up only when needed.
 */
package com.valtelio.presentation.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends Fragment> supplier;

    public ViewModelStoreSupplier(Function0<? extends Fragment> supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public ViewModelStore invoke() {
        return this.supplier.invoke().getViewModelStore();
    }
}
