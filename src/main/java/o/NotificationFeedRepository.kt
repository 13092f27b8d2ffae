package o

import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail

/**
 * Source of the activity-feed notification list and of a single notification's detail
 * (used by [NotificationFeedSource]).
 */
interface NotificationFeedRepository {
    suspend fun getNotifications(): List<UserActivityFeedNotification>

    suspend fun getNotificationDetail(notificationId: String): UserActivityFeedNotificationDetail
}
