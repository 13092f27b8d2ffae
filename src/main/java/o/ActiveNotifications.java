/*
 * Exposes the calling app's active notifications from NotificationManager as a Parcelable array.
 */
package o;

import android.app.NotificationManager;
import android.os.Parcelable;

public class ActiveNotifications {
    public static Parcelable[] getActive(final NotificationManager mgr) {
        return mgr.getActiveNotifications();
    }
}
