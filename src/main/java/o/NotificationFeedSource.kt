/*
 * Passes notification list and detail requests straight to the injected
 * NotificationFeedRepository, returning its results unchanged.
 */
package o

import javax.inject.Inject as InjectableConstructor
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail

class NotificationFeedSource @InjectableConstructor constructor(private val source: NotificationFeedRepository) {
    suspend fun getNotifications(): List<UserActivityFeedNotification> =
        source.getNotifications()

    /**
     * The notificationId is forwarded as given; no check is made here.
     */
    suspend fun getNotificationDetail(notificationId: String): UserActivityFeedNotificationDetail =
        source.getNotificationDetail(notificationId)
}
