/*
 * Fetches the unread notification count, the notification list and the detail of a single
 * notification; each suspend function hands a request object and a notificationApi method
 * reference to RequestExecutor.execute and returns its result unchanged.
 */
package o

import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedUnreadNotificationCount

class NotificationRepository @Injected constructor(
    private val requestExecutor: RequestExecutor,
    private val notificationApi: NotificationApi
) {

    suspend fun getUnreadCount(): UserActivityFeedUnreadNotificationCount =
        requestExecutor.execute(UnreadNotificationCountRequest(), notificationApi::INotificationSideChannel)

    suspend fun getNotifications(): List<UserActivityFeedNotification> =
        requestExecutor.execute(NotificationListRequest(), notificationApi::cancel)

    /**
     * The id reaches the call only through NotificationDetailRequest.
     */
    suspend fun getNotificationDetail(id: String): UserActivityFeedNotificationDetail =
        requestExecutor.execute(NotificationDetailRequest(id), notificationApi::valueOf)
}
