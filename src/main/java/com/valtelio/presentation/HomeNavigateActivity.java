/*
 * Gives the base home-navigation activity its data binding, inflated from the home navigation
 * layout on first request and then reused. The view model class is only looked up as a Kotlin
 * class during construction, and that result is not kept.
 */
package com.valtelio.presentation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BannerBindingBase;

import kotlin.jvm.functions.Function0;

import homenavigate.BaseHomeNavigateActivity;
import homenavigate.HomeNavigateViewModel;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeNavigateActivity extends BaseHomeNavigateActivity {
    /**
     * Holds the binding once it has been created; every getBinding call returns that same
     * instance.
     */
    public final Lazy binding$delegate;

    /**
     * Inflates the layout with no parent and without attaching it, so the caller decides where the
     * root view goes.
     */
    private final class BindingFactory extends Lambda<BannerBindingBase> implements Function0<BannerBindingBase> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public BannerBindingBase invoke() {
            return DataBindingUtil.inflate(HomeNavigateActivity.this.getLayoutInflater(),
                    com.appl.R.layout.activity_home_navigation, null, false);
        }
    }

    public HomeNavigateActivity() {
        // Lazy, so the layout is inflated on the first getBinding call rather than during
        // construction.
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
        Reflection.getOrCreateKotlinClass(HomeNavigateViewModel.class);
        System.currentTimeMillis();
    }

    @Override
    public ViewDataBinding getBinding() {
        return (BannerBindingBase) this.binding$delegate.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
