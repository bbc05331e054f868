/*
 * Function that calls its fragment supplier on each run and returns that fragment's view model
 * store, so the store is read only when the view model is first needed.
 */
package com.valtelio.presentation.pattern.change;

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
