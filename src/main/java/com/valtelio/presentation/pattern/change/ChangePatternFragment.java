/*
 * Runs the change-pattern screen by pairing a binding from the fragment binding delegate with a
 * ChangePatternViewModel kept in this fragment's own store. Both are created on first read.
 * onCreate joins them, so the layout can reach the view model. getBinding and getViewModel return
 * the same shared instances.
 */
package com.valtelio.presentation.pattern.change;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.PatternBindingBase;

import changepattern.BaseChangePatternFragment;

import delegate.FragmentBindingDelegate;

import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.ui.ViewModelActions;

public final class ChangePatternFragment extends BaseChangePatternFragment {
    /**
     * Single property reference handed to the binding delegate with every read of the binding.
     */
    public static final KProperty[] bindingDelegates;
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(com.appl.R.layout.fragment_change_pattern);
    public final Lazy viewModelDelegate;

    static {
        // The descriptor names the generated binding getter that the delegate resolves.
        PropertyReference1Impl reference = new PropertyReference1Impl(ChangePatternFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentChangePatternBinding;", 0);
        bindingDelegates = new KProperty[]{reference};
    }

    public ChangePatternFragment() {
        // The store comes from this same fragment, so the view model lasts as long as it; null
        // uses the default factory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangePatternViewModel.class), new ViewModelStoreSupplier(new OwnerSupplier(this)), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The parent's setup runs before the binding is read and given its view model.
        super.onCreate(bundle);
        ((PatternBindingBase) this.bindingDelegate.getValue(this, bindingDelegates[0])).setViewModel((ChangePatternViewModel) this.viewModelDelegate.getValue());
    }

    @Override
    public ViewModelActions getViewModel() {
        return (ChangePatternViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public ViewDataBinding getBinding() {
        return (PatternBindingBase) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }
}
