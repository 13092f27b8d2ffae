/*
 * Checks and applies Android notification channels; a channel counts as disabled only when it
 * exists with importance 0 (IMPORTANCE_NONE).
 */
package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {
    public static boolean isChannelEnabled(NotificationManager notificationManager, String str) {
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(str);
        return notificationChannel == null || notificationChannel.getImportance() != 0;
    }

    public static Notification buildNotification(Context context, NotificationManager notificationManager, Notification notification, String str, String str2) {
        // Creating a channel that already exists keeps the importance the user chose, so the check
        // below sees a block; a new channel starts at importance 3 (IMPORTANCE_DEFAULT).
        notificationManager.createNotificationChannel(new NotificationChannel(str, str2, 3));
        if (notificationManager.getNotificationChannel(str).getImportance() == 0) {
            return null;
        }
        Notification.Builder recoverBuilder = Notification.Builder.recoverBuilder(context, notification);
        recoverBuilder.setChannelId(str);
        return recoverBuilder.build();
    }
}
