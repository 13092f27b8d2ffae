package o

import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail

/**
 * Fetches the user's activity-feed notifications and the detail of one notification
 * (used by [NotificationsUseCase]).
 */
interface NotificationsRepository {
    suspend fun fetchNotifications(): List<UserActivityFeedNotification>

    suspend fun fetchNotificationDetail(id: String): UserActivityFeedNotificationDetail
}
