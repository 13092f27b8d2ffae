/*
 * Sends notification ids to the repository under the "homescreen" key, but only while the
 * homescreen notifications toggle is on. Both methods wrap the work in runCatching, so an
 * exception comes back as a failed Result instead of being thrown.
 */
package app

import kotlin.Result

class HomescreenNotificationUpdater @Injectable constructor(
    private val notificationType: NotificationRepository,
    private val connectionCheck: FeatureToggleChecker
) {

    suspend fun updateNotification(
        notificationId: String,
    ): Result<Unit> {
        return runCatching {
            // When the toggle is off nothing is sent, and the result is still a success.
            if (connectionCheck.isEnabled(HomescreenNotificationsToggle.feature())) {
                notificationType.updateNotifications("homescreen", listOf(notificationId))
            }
        }
    }

    /**
     * Passes the whole list in one repository call.
     */
    suspend fun updateNotifications(
        notificationIds: List<String>,
    ): Result<Unit> {
        return runCatching {
            if (connectionCheck.isEnabled(HomescreenNotificationsToggle.feature())) {
                notificationType.updateNotifications("homescreen", notificationIds)
            }
        }
    }

}
