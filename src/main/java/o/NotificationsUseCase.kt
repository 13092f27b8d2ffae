/*
 * Forwards notification requests unchanged to the injected repository. One suspend call returns
 * the activity feed notification list and the other returns one notification's detail by id, with
 * no caching or mapping here.
 */
package o

import javax.inject.Inject as Injectable
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotificationDetail

class NotificationsUseCase @Injectable constructor(private val repository: NotificationsRepository) {
    suspend fun getNotifications(): List<UserActivityFeedNotification> {
        return repository.fetchNotifications()
    }

    suspend fun getNotificationDetail(id: String): UserActivityFeedNotificationDetail {
        return repository.fetchNotificationDetail(id)
    }
}
