/*
 * Starts AppLockerService when the device finishes booting, as a foreground service on Android 8.0
 * and later and as an ordinary service before that.
 */
package com.valtelio.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valtelio.service.AppLockerService;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a null intent or context, is ignored, so stray broadcasts start
        // nothing.
        if (Intrinsics.areEqual("android.intent.action.BOOT_COMPLETED", intent != null ? intent.getAction() : null) && context != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent serviceIntent = new Intent(context, AppLockerService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a service launched from the background must be started this way and
                // must then call startForeground promptly.
                ContextCompat.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }

            Intrinsics.checkNotNullParameter(serviceIntent, "<set-?>");
        }

    }
}
