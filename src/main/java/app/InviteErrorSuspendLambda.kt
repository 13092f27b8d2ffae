package app

import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException

/**
 * Shows the user limit message when the invite exceeded the user limit, otherwise the error itself.
 */
internal class InviteErrorSuspendLambda(val error: Throwable, val strategy: InviteFriendsController) {
    suspend operator fun invoke() {
        // Only the user limit case gets a formatted message with its limit; every other throwable
        // goes to showError as it is.
        when (error) {
            is InviteFriendsException.UserSizeLimitExceeded -> {
                strategy.channel.showMessage(
                    strategy.context.getString(
                        R.string.invite_friends_user_limit_exceeded,
                        error.limit
                    )
                )
            }
            else -> {
                strategy.channel.showError(error)
            }
        }
    }
}
