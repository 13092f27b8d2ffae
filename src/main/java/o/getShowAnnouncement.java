/*
 * Supplies an Android Notification.Builder through createBuilder.
 */
package o;

import android.app.Notification;

public interface getShowAnnouncement {
    Notification.Builder createBuilder();
}
