package com.valtelio.presentation.overlay;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityOverlayBinding;

import functions.Function0;

import lang.Lazy;

import navigation.ClickHandler;

import overlaybase.BaseOverlayActivity;

import script.util.LazyFactory;

import util.collections.Lambda;
import util.collections.Reflection;

/**
 * Full-screen overlay activity that can only be left through its unlock button.
 */
public final class OverlayActivity extends BaseOverlayActivity {
    public static final int NONE = 0;
    public final Lazy binding$delegate;

    /**
     * Inflates the overlay layout without a parent; the base class attaches the root view.
     */
    private final class BindingFactory extends Lambda implements Function0<ActivityOverlayBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public ActivityOverlayBinding invoke() {
            LayoutInflater layoutInflater = OverlayActivity.this.getLayoutInflater();
            int i = ActivityOverlayBinding.DEFAULT_ID;
            DataBindingComponent component = DataBindingUtil.sDefaultComponent;
            return (ActivityOverlayBinding) ViewDataBinding.inflateInternal(layoutInflater,
                    com.appl.R.layout.activity_overlay, null, false, null);
        }
    }

    public OverlayActivity() {
        // The binding is created on first use, after the activity has a layout inflater.
        this.binding$delegate = LazyFactory.lazy(new BindingFactory());
        Reflection.getOrCreateKotlinClass(OverlayViewModel.class);
    }

    // Back navigation is disabled while the overlay is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityOverlayBinding) this.binding$delegate.getValue()).unlockButton.setOnClickListener(new ClickHandler(this));
    }

    @Override
    public ViewDataBinding getDataBinding() {
        return (ActivityOverlayBinding) this.binding$delegate.getValue();
    }
}
