/*
 * Handles an invite failure by recording whether the previous error was a user-size-limit error,
 * then showing either a formatted limit message or a generic creation error.
 */
package o

import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException

internal class ErrorMessageReporter(private val viewModel: InviteFriendsViewModel) : (Throwable, Throwable) -> Unit {
    override fun invoke(throwable: Throwable, previous: Throwable) {
        // The flag follows the previous throwable, not the current one, so it can disagree with
        // the message chosen below.
        InviteFriendsViewModel.accessInviteState(viewModel)
            .setUserLimitExceeded(previous is InviteFriendsException.UserSizeLimitExceeded)
        val errorMessage = when (throwable) {
            is InviteFriendsException.UserSizeLimitExceeded -> {
                val sizeLimit = InviteFriendsResources.string.invite_friends_user_limit_exceeded
                // Formats the limit message with the amount carried by the exception.
                StringProvider.dispatch(
                    arrayOf<Any?>(
                        InviteFriendsViewModel.accessStringProvider(viewModel),
                        sizeLimit,
                        arrayOf<Any?>(throwable.matchAmount)
                    ),
                    1461423449,
                    -1461423443,
                    sizeLimit
                ) as String
            }
            else -> InviteFriendsViewModel.accessStringProvider(viewModel)
                .getString(InviteFriendsErrorResources.string.invite_friends_creation_error)
        }

        // Both branches yield a String, so each call shows exactly one message.
        InviteFriendsViewModel
            .accessErrorMessages(viewModel)
            .show(errorMessage)
    }
}
