package com.valtelio.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valtelio.service.AppLockerService;

import contentcompat.ContextHelper;

import runtime.Checks;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the BOOT_COMPLETED action with a non-null context starts the service. Other intents
        // do nothing.
        if (Checks.areEqual((Object)"android.intent.action.BOOT_COMPLETED", (Object)(intent != null ? intent.getAction() : null)) && context != null) {
            Checks.checkNotNullParameter(context, "context");
            Intent serviceIntent = new Intent(context, AppLockerService.class);
            // From API 26 a background start needs startForegroundService, and the service must
            // then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextHelper.Api26.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }

            Checks.checkNotNullParameter(serviceIntent, "<set-?>");
        }

    }
}
