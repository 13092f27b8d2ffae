package app

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus

/**
 * Maps the invite's status to the state shown to the given user; open invites show as
 * self-pending only when they address that user.
 */
fun Invite.displayState(session: UserSession): InviteDisplayState {
    // Accepted invites show as accepted whoever the invitee is.
    return when (status()) {
        InvitedUserStatus.Accepted -> InviteDisplayState.ACCEPTED
        InvitedUserStatus.Pending,
        InvitedUserStatus.PendingCancelled,
        InvitedUserStatus.Dismissed -> {
            // All three open statuses show as self-pending, but only when the session user is the
            // invitee.
            if (UserMatcher.isCurrentUser(session, inviteeId())) {
                InviteDisplayState.SELF_PENDING
            } else {
                InviteDisplayState.NONE
            }
        }
        else -> InviteDisplayState.NONE
    }
}
