/*
 * Forwards to NotificationManager.getActiveNotifications and returns that result unchanged, typed
 * as a Parcelable array.
 */
package app;

import android.app.NotificationManager;
import android.os.Parcelable;

public class ActiveNotificationsAccessor {
    public static Parcelable[] getActiveNotifications(NotificationManager notificationManager) {
        return notificationManager.getActiveNotifications();
    }
}
