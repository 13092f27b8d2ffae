/*
 * Fetches the unread count, the notification list and single notification details, each by passing
 * a call object and the matching source method to the gateway's getModifications.
 */
package app

import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedUnreadNotificationCount

class NotificationRepository @Injectable constructor(
  private val gateway: Gateway,
  private val source: Source,
) {
  suspend fun getUnreadCount(): UserActivityFeedUnreadNotificationCount {
    return gateway.getModifications(UnreadCountCall(), source::countUnread)
  }

  suspend fun getNotifications(): List<UserActivityFeedNotification> {
    return gateway.getModifications(NotificationsCall(), source::listNotifications)
  }

  /**
   * The id travels only inside DetailCall, and findDetail is passed as a reference, not invoked
   * here.
   */
  suspend fun getDetail(id: String): UserActivityFeedNotificationDetail {
    return gateway.getModifications(DetailCall(id), source::findDetail)
  }
}
