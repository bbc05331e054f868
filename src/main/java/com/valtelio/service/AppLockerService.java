package com.valtelio.service;

import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationFactory;
import app.service.AppLockerCallback;
import app.service.AppLockerServiceBase;

import com.valtelio.presentation.overlay.OverlayActivity;

import common.PasswordRepository;

import datasource.CryptoModule;
import datasource.PreferenceModule;

import locker.LockerModule;

import repository.RepositoryModule;

/**
 * Foreground service that watches which app comes to the foreground (usage-stats events) and shows
 * the lock screen when a locked app comes up.
 */
public final class AppLockerService extends AppLockerServiceBase {
    /**
     * Fixed id for the foreground notification; it must stay non-zero, since startForeground does
     * not accept 0.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Time between two foreground checks. Each query also reaches this far back over the previous
     * one.
     */
    public static final long POLL_INTERVAL_MS = 500L;
    /**
     * The first query, made while lastQueryTime is still 0, looks back one minute for the latest
     * foreground app.
     */
    public static final long FIRST_WINDOW_MS = 60_000L;

    public RepositoryModule repositoryModule;
    public PreferenceModule preferenceModule;
    public CryptoModule cryptoModule;
    public PasswordRepository passwordRepository;
    public NotificationFactory notificationFactory;
    public LockerModule databaseLockerSourceFactory;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastQueryTime;
    public String foregroundPackage;
    public String unlockedPackage;

    /**
     * Reposts itself after each check on the main looper, so checks never overlap. Only onDestroy
     * stops it.
     */
    public final Runnable watcher = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification = notificationFactory.buildNotification("App Locker", "Protecting your apps", "locker", NotificationCompat.PRIORITY_DEFAULT);
        // Called in onCreate, so the service is in the foreground before the first check runs.
        startForeground(NOTIFICATION_ID, notification);
        handler.post(watcher);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates the service after killing it, and onCreate starts the watcher
        // again. The intent is not read, so a null redelivery is harmless.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that no pending check runs on a destroyed service.
        handler.removeCallbacks(watcher);
        super.onDestroy();
    }

    public void checkForegroundApp() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return;
        }
        // The end is exclusive: querying up to now + 1 takes the events of this millisecond too.
        // Each query reaches one poll back over the last one, so an event stamped before the last
        // query but recorded after it is still seen; the latest package is compared with the
        // current one below, so events seen twice change nothing.
        long end = System.currentTimeMillis() + 1;
        // Example: the first call at T gives end T+1 and begin T+1-60000. After that, begin is the
        // previous end minus 500.
        long begin = lastQueryTime == 0 ? end - FIRST_WINDOW_MS : lastQueryTime - POLL_INTERVAL_MS;
        lastQueryTime = end;
        UsageEvents events = usageStatsManager.queryEvents(begin, end);
        if (events == null) {
            return;
        }
        // Keeps the last MOVE_TO_FOREGROUND in the window. An empty window leaves null and changes
        // nothing.
        String latest = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                latest = event.getPackageName();
            }
        }
        if (latest == null || latest.equals(foregroundPackage)) {
            return;
        }
        foregroundPackage = latest;
        // The lock screen itself belongs to this app; coming back from it to the app just shown
        // does not lock again.
        if (latest.equals(getPackageName()) || latest.equals(unlockedPackage)) {
            return;
        }
        // Moving to any other package clears the unlock, so returning to that app later locks it
        // again.
        unlockedPackage = null;
        if (databaseLockerSourceFactory.getLockedPackages().contains(latest)) {
            // Set before the lock screen opens. Its own package is skipped above, so coming back
            // from it to this app does not lock again.
            unlockedPackage = latest;
            new AppLockerCallback(this).invoke(latest);
        }
    }

    /**
     * Shows the lock screen over the app that came to the foreground.
     */
    public static void onInput(AppLockerService service) {
        Intent intent = new Intent(service, OverlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
