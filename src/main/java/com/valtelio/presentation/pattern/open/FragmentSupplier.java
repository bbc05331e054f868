/*
 * Wraps one Fragment as a zero-argument Kotlin function whose invoke returns that same fragment,
 * feeding ViewModelStoreSupplier when the view-model lazy is built.
 */
package com.valtelio.presentation.pattern.open;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
