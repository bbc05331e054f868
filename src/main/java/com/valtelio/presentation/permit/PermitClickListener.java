package com.valtelio.presentation.permit;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import script.util.ScriptUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PermitClickListener implements View.OnClickListener {
   public final int action;
   public final PermitFragment fragment;

   public PermitClickListener(PermitFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 calls dismiss() and asks for usage access if missing; any other value only calls dismiss().
      switch(this.action) {
      case 0: {
         PermitFragment fragment = this.fragment;
         int flag = PermitFragment.FLAG_NONE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.dismiss();
         // Settings open only while usage-stats permission is missing, so a click after granting
         // only calls dismiss().
         if (!ScriptUtils.hasUsageStatsPermission(fragment)) {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // The explicit component pins the Settings usage-access activity.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$UsageAccessSettingsActivity"));
            intent.setData(Uri.fromParts("package", "com.appl", null));
            fragment.permissionLauncher.launch(intent, null);
         }
         return;
      }
      default: {
         PermitFragment fragment = this.fragment;
         int flag = PermitFragment.FLAG_NONE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.dismiss();
         return;
      }
      }
   }
}
