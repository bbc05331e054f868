/*
 * Shows a dialog that cannot be dismissed by the user; its only content is a padded indeterminate
 * spinner built in code rather than inflated from a layout.
 */
package com.valtelio.core.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import ui.Dimensions;

public final class LoadingFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cancelability is set on the fragment, which passes it to the dialog it creates; the
        // dialog may not exist yet, hence the null check.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View progressBar = new ProgressBar(layoutInflater.getContext());
        // 10 dp is converted to pixels so the padding keeps the same physical size at any screen
        // density.
        int padding = Dimensions.dpToPx(10);
        progressBar.setPadding(padding, padding, padding, padding);
        return progressBar;
    }
}
