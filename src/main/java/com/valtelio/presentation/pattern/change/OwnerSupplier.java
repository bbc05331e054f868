/*
 * Function that returns the fragment passed in, used to choose the owner of the view model store.
 */
package com.valtelio.presentation.pattern.change;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment owner;

    public OwnerSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Fragment invoke() {
        return this.owner;
    }
}
