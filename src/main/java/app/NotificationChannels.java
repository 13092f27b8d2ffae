/*
 * Checks and creates notification channels keyed by a display name. The channel id is derived from
 * that name, so the check and the creation refer to the same channel. Below API 26 channels do not
 * exist: the check falls back to the app-wide setting and creation does nothing.
 */
package app;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;

import o.MediaBrowserCompatMediaBrowserImplBase4;

public class NotificationChannels {
    public static boolean isChannelEnabled(Context context, String str) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        android.app.NotificationChannel notificationChannel = NotificationManagerCompat.from(context).getNotificationChannel(channelId(str));
        // A channel that has not been created yet counts as enabled. Importance 0 is
        // NotificationManager.IMPORTANCE_NONE, which means the channel is blocked.
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    public static void createChannel(Context context, String str) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        MediaBrowserCompatMediaBrowserImplBase4.ChannelKtcollect1();
        android.app.NotificationChannel channel = ChannelFactory.createNotificationChannel(channelId(str), str, 3);
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }

    private static String channelId(String str) {
        // Example: "Daily Reminders" becomes "daily_reminders_channel_id". Locale.ROOT keeps the
        // lowercasing independent of the device locale.
        return str.toLowerCase(Locale.ROOT).replace(' ', '_') + "_channel_id";
    }
}
