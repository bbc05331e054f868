package com.valtelio.presentation;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityHomeNavigationBinding;

import functions.Function0;

import homenavigate.BaseHomeNavigateActivity;
import homenavigate.HomeNavigateViewModel;

import lang.Lazy;

import script.util.LazyFactory;

import util.collections.Lambda;
import util.collections.Reflection;

/**
 * Home screen activity whose data binding is inflated lazily on first access.
 */
public final class HomeNavigateActivity extends BaseHomeNavigateActivity {
    public final Lazy binding$delegate;

    /**
     * Inflates the home navigation layout with no parent and no attachment; the base class decides
     * where the root view goes.
     */
    private final class BindingFactory extends Lambda implements Function0<ActivityHomeNavigationBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public ActivityHomeNavigationBinding invoke() {
            LayoutInflater layoutInflater = HomeNavigateActivity.this.getLayoutInflater();
            int i = ActivityHomeNavigationBinding.DEFAULT_ID;
            DataBindingComponent component = DataBindingUtil.sDefaultComponent;
            return (ActivityHomeNavigationBinding) ViewDataBinding.inflateInternal(layoutInflater,
                    com.appl.R.layout.activity_home_navigation, null, false, null);
        }
    }

    public HomeNavigateActivity() {
        // Lazy, so the layout is inflated on the first getDataBinding call rather than during
        // construction.
        this.binding$delegate = LazyFactory.lazy(new BindingFactory());
        Reflection.getOrCreateKotlinClass(HomeNavigateViewModel.class);
        System.currentTimeMillis();
    }

    @Override
    public ViewDataBinding getDataBinding() {
        // Every call returns the same binding instance held by the lazy delegate.
        return (ActivityHomeNavigationBinding) this.binding$delegate.getValue();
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
