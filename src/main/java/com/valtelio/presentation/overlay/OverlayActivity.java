/*
 * Full-screen overlay that inflates its button layout lazily and connects the unlock button to a
 * click handler on creation. The back key does nothing here. Its view model class is looked up
 * during construction, but the result is not kept.
 */
package com.valtelio.presentation.overlay;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ButtonBindingBase;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import navigation.ClickHandler;

import app.overlay.inject.InjectableOverlayActivity;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OverlayActivity extends InjectableOverlayActivity {
    public static final int NONE = 0;
    public final Lazy binding$delegate;

    /**
     * Inflates the overlay layout detached from any parent; the first getValue call runs it, and
     * later calls reuse the result.
     */
    private final class BindingFactory extends Lambda<ButtonBindingBase> implements Function0<ButtonBindingBase> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public ButtonBindingBase invoke() {
            return DataBindingUtil.inflate(OverlayActivity.this.getLayoutInflater(),
                    com.appl.R.layout.activity_overlay, null, false);
        }
    }

    public OverlayActivity() {
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
        Reflection.getOrCreateKotlinClass(OverlayViewModel.class);
    }

    // Back navigation is disabled while the overlay is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base class is set up first; reading the binding afterwards inflates it, and the
        // handler receives this activity.
        super.onCreate(bundle);
        ((ButtonBindingBase) this.binding$delegate.getValue()).unlockButton.setOnClickListener(new ClickHandler(this));
    }

    @Override
    public ViewDataBinding getBinding() {
        return (ButtonBindingBase) this.binding$delegate.getValue();
    }
}
