package com.valtelio.presentation.pattern.change;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.FragmentChangePatternBinding;

import changepattern.BaseChangePatternFragment;

import delegate.BindingDelegate;

import functional.KProperty;

import java.util.Objects;

import lang.Lazy;

import script.util.BindingDelegates;

import util.collections.PropertyReference1Impl;
import util.collections.Reflection;

import viewmodel.ViewModelActions;

/**
 * Fragment for changing the pattern, bound to a ChangePatternViewModel scoped to this fragment.
 */
public final class ChangePatternFragment extends BaseChangePatternFragment {
    public static final KProperty[] bindingDelegates;
    /**
     * Read only through bindingDelegates[0], the property reference built in the static block.
     */
    public final BindingDelegate bindingDelegate = BindingDelegates.dataBinding(com.appl.R.layout.fragment_change_pattern, false, 2);
    public final Lazy viewModelDelegate;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(ChangePatternFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentChangePatternBinding;", 0);
        Objects.requireNonNull(Reflection.factory);
        bindingDelegates = new KProperty[]{reference};
    }

    public ChangePatternFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // Scoped to this fragment's ViewModelStore, so rotation keeps the same view model
        // instance.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangePatternViewModel.class), new ViewModelStoreSupplier(ownerSupplier), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((FragmentChangePatternBinding) this.bindingDelegate.getValue(this, bindingDelegates[0])).setViewModel((ChangePatternViewModel) this.viewModelDelegate.getValue());
    }

    @Override
    public ViewModelActions getViewModel() {
        return (ChangePatternViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public ViewDataBinding getBinding() {
        return (FragmentChangePatternBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }
}
