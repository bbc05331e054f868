package com.valtelio.presentation.pattern.create;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.FragmentCreateNewPatternBinding;

import createpattern.BaseCreateNewPatternFragment;

import functions.Function0;

import lang.Lazy;

import script.util.LazyFactory;

import util.collections.Lambda;
import util.collections.Reflection;

import viewmodel.ViewModelActions;

/**
 * Fragment for creating a new pattern; its binding is a plain lazy rather than a property
 * delegate.
 */
public final class CreateNewPatternFragment extends BaseCreateNewPatternFragment {
    public final Lazy bindingDelegate$delegate;
    public final Lazy viewModelDelegate;

    /**
     * Inflates the create-pattern layout with no parent; the base class attaches the root view.
     */
    private final class BindingFactory extends Lambda implements Function0<FragmentCreateNewPatternBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public FragmentCreateNewPatternBinding invoke() {
            LayoutInflater inflater = CreateNewPatternFragment.this.getLayoutInflater();
            int i = FragmentCreateNewPatternBinding.DEFAULT_ID;
            DataBindingComponent component = DataBindingUtil.sDefaultComponent;
            return (FragmentCreateNewPatternBinding) ViewDataBinding.inflateInternal(inflater,
                    com.appl.R.layout.fragment_create_new_pattern, null, false, null);
        }
    }

    public CreateNewPatternFragment() {
        // Lazy, because the fragment's layout inflater is not usable during construction.
        this.bindingDelegate$delegate = LazyFactory.lazy(new BindingFactory());
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // The view model lives in this fragment's own store, so a recreated fragment gets a fresh
        // one.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateNewPatternViewModel.class), new ViewModelStoreSupplier(ownerSupplier), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((FragmentCreateNewPatternBinding) this.bindingDelegate$delegate.getValue()).setViewModel((CreateNewPatternViewModel) this.viewModelDelegate.getValue());
    }

    @Override
    public ViewModelActions getViewModel() {
        return (CreateNewPatternViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public ViewDataBinding getBinding() {
        return (FragmentCreateNewPatternBinding) this.bindingDelegate$delegate.getValue();
    }
}
