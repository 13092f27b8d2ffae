/*
 * Maps an invitation to ACCEPTED when its status is accepted, to SELF_PENDING when it is pending,
 * pending-cancelled or dismissed and the given profile is the invitee, and otherwise to NONE.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus

fun InvitedUser.invitationState(userToCheck: UserProfile): InvitationState {
    return when {
        userInfo == InvitedUserStatus.Accepted -> InvitationState.ACCEPTED
        (userInfo == InvitedUserStatus.Pending || userInfo == InvitedUserStatus.PendingCancelled || userInfo == InvitedUserStatus.Dismissed) && UserComparisons.isSameUser(
            userToCheck,
            invitee
        ) -> InvitationState.SELF_PENDING
        else -> InvitationState.NONE
    }
}
