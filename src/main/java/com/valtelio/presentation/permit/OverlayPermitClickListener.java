/*
 * Click handler for the overlay-permission fragment's buttons, where the action number fixed at
 * construction decides what every click does. The non-zero path dismisses the fragment and then
 * opens the system screen for granting the draw-over-other-apps permission to the package given in
 * the URI.
 */
package com.valtelio.presentation.permit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermitClickListener implements View.OnClickListener {
   public final int action;
   public final OverlayPermitFragment fragment;

   public OverlayPermitClickListener(OverlayPermitFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 only calls dismiss(); any other value also opens the overlay-permission settings screen.
      switch(this.action) {
      case 0: {
         OverlayPermitFragment fragment = this.fragment;
         int flag = OverlayPermitFragment.FLAG_NONE;
         // Throws if the fragment reference is null, before dismiss() is reached.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.dismiss();
         return;
      }
      default: {
         OverlayPermitFragment fragment = this.fragment;
         int flag = OverlayPermitFragment.FLAG_NONE;
         // This is the same null check as in case 0, and it also runs before anything else.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.dismiss();
         // The fragment starts the settings activity right after dismiss() is called, and it
         // passes the package name as a "package:" URI.
         fragment.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:com.appl")));
         return;
      }
      }
   }
}
