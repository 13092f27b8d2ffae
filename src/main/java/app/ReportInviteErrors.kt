/*
 * Maps a failed invite to view-model signals: a user-size-limit failure yields a formatted message
 * carrying the limit, and any other failure yields a generic creation message.
 */
package app

import o.Outcome
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException
import kotlinx.coroutines.CoroutineScope

// Publishes the user-limit flag and a readable error message for a failed invite, then passes the response on unchanged.
public suspend fun CoroutineScope.reportInviteErrors(
  response: Outcome<ScheduleItem, Throwable>,
  viewModel: InviteFriendsViewModel
): Outcome<ScheduleItem, Throwable> = response.onFailure { error, localizedMessage ->

  viewModel.userLimitExceeded.post(error is InviteFriendsException.UserSizeLimitExceeded)
  // The limit value is filled into the message, so a limit of 10 appears as 10 in the shown text.
  val errorMessage =
    if (error is InviteFriendsException.UserSizeLimitExceeded) {
      viewModel.stringProvider
        .getFormattedString(
          InviteFriendsR.string.invite_friends_user_limit_exceeded,
          error.limit()
        )
    } else {
      viewModel.stringProvider
        .getString(CommonR.string.invite_friends_creation_error)
    }
  // The message is posted on every failure, whatever its kind.
  viewModel.inviteError.post(
    errorMessage
  )
}
