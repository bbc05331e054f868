/*
 * Shows a bottom sheet built from the fragment_overlay_request layout, which is inflated only on
 * the first getBinding call. onCreate makes that call to attach OverlayPermitClickListener to the
 * close view with 0 and to the permit button with 1. onCreateView then returns the root of the
 * same inflated binding.
 */
package com.valtelio.presentation.permit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.BasePermitBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermitFragment extends BottomSheetDialogFragment {
    public static final int FLAG_NONE = 0;

    public final Lazy bindingLazy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getBinding here inflates the layout before any view is requested; the shared
        // listener class gets 0 for the close view and 1 for the permit button.
        getBinding().closeView.setOnClickListener(new OverlayPermitClickListener(this, 0));

        getBinding().permitButton.setOnClickListener(new OverlayPermitClickListener(this, 1));
    }

    public final BasePermitBinding getBinding() {
        return (BasePermitBinding) bindingLazy.getValue();
    }

    public OverlayPermitFragment() {
        // The Lazy runs OverlayBindingInflater once and keeps its result for every later
        // getBinding.
        bindingLazy = LazyKt.lazy(new OverlayBindingInflater());
    }

    private final class OverlayBindingInflater extends Lambda implements Function0 {
        OverlayBindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Uses the fragment's own inflater, with no parent and attach false, so the root stays
            // detached until onCreateView returns it.
            return (BasePermitBinding) DataBindingUtil.inflate(getLayoutInflater(),
                    com.appl.R.layout.fragment_overlay_request, null, false, null);
        }
    }
}
