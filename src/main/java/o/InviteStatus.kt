/*
 * Maps an invited user to a status drawable id: accepted comes first, then an unaccepted user
 * whose id matches, otherwise 0.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus

fun InviteUser.inviteStatusFor(id: String) = when {
    invitedUserStatus == InvitedUserStatus.Accepted -> R.drawable.ic_status_accepted
    this.id.value == id && invitedUserStatus != InvitedUserStatus.Accepted -> R.drawable.ic_status_unkonwn
    else -> 0
}
