/*
 * Turns a function that returns a ViewModelStoreOwner into one that returns that owner's
 * ViewModelStore, calling the wrapped supplier again on each invoke; a non-owner result fails the
 * cast.
 */
package com.valtelio.presentation.pattern.open;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {


    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) supplier.invoke()).getViewModelStore();
    }

    public ViewModelStoreSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    public final Function0 supplier;
}
