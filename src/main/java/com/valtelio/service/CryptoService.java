/*
 * Runs as a sticky foreground service that posts one notification when it is created and takes
 * messages from bound clients through a Messenger. onCreate needs notificationFactory to be set
 * beforehand, because it builds the notification from it and then promotes the service to the
 * foreground. Bound clients send Message objects, which ServiceHandler handles on the main thread,
 * printing the text of CryptoMessage payloads.
 */
package com.valtelio.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.model.CryptoMessage;
import app.notification.NotificationFactory;
import app.service.CryptoServiceBase;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import script.util.StringUtils;

public final class CryptoService extends CryptoServiceBase {
    public static final int DEFAULT_WHAT = 0;

    /**
     * Assigned from outside this class, because the service never sets it itself.
     */
    public NotificationFactory notificationFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationFactory manager = notificationFactory;
        // notificationFactory must be assigned before onCreate runs, otherwise startup throws
        // here.
        if (manager == null) {
            Intrinsics.throwUninitializedProperty("notificationFactory");
            throw null;
        }
        Notification notification = manager.buildNotification("Encrypto files", "processing encrypto your photos", "crypto", NotificationCompat.PRIORITY_DEFAULT);
        // The same id 2 is used for notify and startForeground, so the foreground notification
        // replaces the posted one instead of adding a second entry.
        NotificationManagerCompat.from(getApplicationContext()).notify(2, notification);
        startForeground(2, notification);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a new handler and Messenger, and messages sent through the returned
        // binder are delivered to that handler.
        IBinder binder = new Messenger(new ServiceHandler()).getBinder();
        Intrinsics.checkNotNullExpressionValue(binder, "messenger.binder");
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent and
        // start id are not used.
        return START_STICKY;
    }

    public final class ServiceHandler extends Handler {


        public ServiceHandler() {
            // Bound to the main looper, so every client message is handled on the UI thread and
            // must stay short.
            super(Looper.getMainLooper());
        }


        @Override
        public void handleMessage(Message msg) {

            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            // Code 0 carries a payload; any other what value only prints a fixed line.
            if (msg.what == DEFAULT_WHAT) {
                Object value = msg.obj;
                CryptoMessage cryptoMessage = null;
                // A missing obj, or one that is not a CryptoMessage, leaves received null, and
                // then nothing is printed.
                if (value instanceof CryptoMessage) {
                    cryptoMessage = ((CryptoMessage)value);
                }
                CryptoMessage received = cryptoMessage;
                if (received != null) {
                    String line = StringUtils.concat("DEVTAG    ", received.message);
                    System.out.println((Object)line);
                }
            } else {
                String notImplemented = "not implement yet!!!";
                System.out.println((Object)notImplemented);
            }
        }
    }
}
