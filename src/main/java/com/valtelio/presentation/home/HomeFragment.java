/*
 * Builds the home screen by pairing a layout binding with a HomeViewModel kept in this fragment's
 * own view model store, then loads a native ad into the layout's ad view. Both objects are created
 * on first access and shared by all getters, so the reads in onCreate are what create them.
 */
package com.valtelio.presentation.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import ads.NativeAdLoader;

import app.binding.BaseHomeBinding;

import delegate.FragmentBindingDelegate;

import kotlin.reflect.KProperty;

import homebase.BaseHomeFragment;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.ui.ViewModelActions;

public final class HomeFragment extends BaseHomeFragment {
    /**
     * Property reference passed to the binding delegate on each read; index 0 is its only entry.
     */
    public static final KProperty[] bindingDelegates;
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(com.appl.R.layout.fragment_home);
    public final Lazy viewModelDelegate;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/valtelio/databinding/FragmentHomeBinding;", 0);
        bindingDelegates = new KProperty[]{reference};
    }

    public HomeFragment() {
        // The store comes from this fragment itself, so the view model lives as long as this
        // fragment, not its activity; null selects the default factory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(new OwnerSupplier(this)), null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().setViewModel((HomeViewModel) this.viewModelDelegate.getValue());
        NativeAdLoader.load(getBinding().adView, 4);
    }

    @Override
    public ViewModelActions getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public BaseHomeBinding getBinding() {
        return (BaseHomeBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }
}
