/*
 * Hosts the pattern-open screen as a fragment whose OpenOwnerAppViewModel is created lazily in its
 * own ViewModelStore and whose data binding comes from a delegate for fragment_pattern_open.
 * onCreate reads the binding and attaches the view model to it, so both are first resolved there.
 * getBinding and getViewModel expose the same two sources to the base class.
 */
package com.valtelio.presentation.pattern.open;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.ViewModelActions;

import app.binding.BaseOpenOwnerAppBinding;

import delegate.FragmentBindingDelegate;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pattern.BaseOpenOwnerAppFragment;

public final class OpenOwnerAppFragment extends BaseOpenOwnerAppFragment {

    /**
     * Property reference handed to the binding delegate's getValue as the KProperty for "binding";
     * index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties = {
            new PropertyReference1Impl(OpenOwnerAppFragment.class, "binding",
                    "getBinding()Lcom/valtelio/databinding/FragmentPatternOpenBinding;", 0)
    };

    /**
     * Resolves the view model on the first getValue, taking the store from this fragment through
     * the two supplier wrappers; passing null as the factory producer leaves createViewModelLazy
     * to use its default factory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(OpenOwnerAppViewModel.class),
            new ViewModelStoreSupplier(new FragmentSupplier(this)), null);

    public final FragmentBindingDelegate bindingDelegate =
            new FragmentBindingDelegate(com.appl.R.layout.fragment_pattern_open);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the binding during onCreate, then setting the view model, lets the layout's
        // expressions see it once the view exists.
        BaseOpenOwnerAppBinding binding =
                (BaseOpenOwnerAppBinding) bindingDelegate.getValue(this, bindingProperties[0]);
        binding.setViewModel((OpenOwnerAppViewModel) viewModelLazy.getValue());
    }

    @Override
    public ViewDataBinding getBinding() {
        return (BaseOpenOwnerAppBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public ViewModelActions getViewModel() {
        return (OpenOwnerAppViewModel) viewModelLazy.getValue();
    }
}
