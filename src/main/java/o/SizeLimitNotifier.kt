package o

import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the user-limit message when [error] is a size-limit failure; any other error is logged.
 */
internal fun sizeLimitNotifier(
    error: Throwable,
    taskManager: TaskManagerKotlinImpl,
): suspend CoroutineScope.() -> Unit = {
    if (error !is InviteFriendsException.UserSizeLimitExceeded) {
        taskManager.errorLogger.log(error)
    } else {
        // The is-check smart-casts error, so its limit can be inserted into the message; only this
        // case reaches the user.
        taskManager.errorLogger.showMessage(
            taskManager.inviteFriendsStringProvider.getString(
                R.string.invite_friends_user_limit_exceeded,
                error.limit,
            )
        )
    }
}
