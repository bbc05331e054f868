/*
 * Shows a bottom sheet built from the fragment_usage_access layout and owns an activity-result
 * launcher whose results go to ResultCallbacks.PERMIT_RESULT_CALLBACK. The binding is inflated
 * only on the first getBinding call, which onCreate makes while attaching PermitClickListener to
 * the close button with 1 and the permit button with 0. That numbering is the reverse of the
 * overlay sheet's. onCreateView returns the root of the same binding.
 */
package com.valtelio.presentation.permit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import app.binding.PermissionBindingBase;

import callbacks.ResultCallbacks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermitFragment extends BottomSheetDialogFragment {
    public static final int FLAG_NONE = 0;

    public final Lazy bindingLazy;

    /**
     * Registered at construction and never launched in this class; code holding this field starts
     * the activity through it.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding inflates the layout here; close gets 1 and permit gets 0.
        getBinding().closeButton.setOnClickListener(new PermitClickListener(this, 1));
        getBinding().permitButton.setOnClickListener(new PermitClickListener(this, 0));
    }

    public final PermissionBindingBase getBinding() {
        return (PermissionBindingBase) bindingLazy.getValue();
    }

    public PermitFragment() {
        bindingLazy = LazyKt.lazy(new PermitBindingInflater());
        // Registration sits in the constructor because registerForActivityResult must be called
        // before the fragment is created; registering later throws.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                ResultCallbacks.PERMIT_RESULT_CALLBACK);
    }

    private final class PermitBindingInflater extends Lambda implements Function0 {
        PermitBindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Inflated with the fragment's inflater, no parent and attach false, so the root is
            // detached until onCreateView returns it.
            return (PermissionBindingBase) DataBindingUtil.inflate(getLayoutInflater(),
                    com.appl.R.layout.fragment_usage_access, null, false, null);
        }
    }
}
