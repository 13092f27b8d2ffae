/*
 * Contract for turning a Braze push payload into an Android Notification.
 */
package o;

import android.app.Notification;

import com.appboy.models.push.BrazeNotificationPayload;

public interface NotificationFactory {
    Notification createNotification(BrazeNotificationPayload callback);
}
