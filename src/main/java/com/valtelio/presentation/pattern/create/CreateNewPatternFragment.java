/*
 * Hosts the new-pattern screen by pairing a data binding with a CreateNewPatternViewModel from
 * this fragment's own store. Unlike the other screens, the binding comes from a plain lazy that
 * inflates the layout itself. Both are created on first access, and onCreate links them so the
 * layout can call the view model.
 */
package com.valtelio.presentation.pattern.create;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.BaseCreateNewPatternBinding;

import createpattern.BaseCreateNewPatternFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.ViewModelActions;

public final class CreateNewPatternFragment extends BaseCreateNewPatternFragment {
    /**
     * Lazy binding; the first getValue inflates the layout, and later calls return the same
     * object.
     */
    public final Lazy bindingDelegate$delegate;
    public final Lazy viewModelDelegate;

    /**
     * Inflates with no parent and no attachment, so the fragment decides where the root view is
     * placed.
     */
    private final class BindingFactory extends Lambda<BaseCreateNewPatternBinding> implements Function0<BaseCreateNewPatternBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public BaseCreateNewPatternBinding invoke() {
            return DataBindingUtil.inflate(CreateNewPatternFragment.this.getLayoutInflater(),
                    com.appl.R.layout.fragment_create_new_pattern, null, false);
        }
    }

    public CreateNewPatternFragment() {
        this.bindingDelegate$delegate = LazyKt.lazy(new BindingFactory());
        // The store comes from this fragment, so the view model is scoped to it; null keeps the
        // default factory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateNewPatternViewModel.class), new ViewModelStoreSupplier(new OwnerSupplier(this)), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Reading both lazies here creates them after the parent's setup.
        super.onCreate(bundle);
        ((BaseCreateNewPatternBinding) this.bindingDelegate$delegate.getValue()).setViewModel((CreateNewPatternViewModel) this.viewModelDelegate.getValue());
    }

    @Override
    public ViewModelActions getViewModel() {
        return (CreateNewPatternViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public ViewDataBinding getBinding() {
        return (BaseCreateNewPatternBinding) this.bindingDelegate$delegate.getValue();
    }
}
