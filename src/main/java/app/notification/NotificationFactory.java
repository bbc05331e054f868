/*
 * Makes the foreground-service notification. On Android O and later it first registers the
 * channel, then builds an ongoing notification with the lock icon.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.appl.R;

/**
 * Builds the ongoing notifications of the app's foreground services.
 */
public final class NotificationFactory {
    public final Context context;

    public NotificationFactory(Context context) {
        this.context = context;
    }

    public Notification buildNotification(String title, String text, String channelId, int priority) {
        // Channels exist only from API 26 on. From then on, the channel's importance governs, not
        // the priority passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel's user-visible name reuses the notification title.
            manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_baseline_lock_24)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(priority)
                .setOngoing(true)
                .build();
    }
}
