package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcelable

/**
 * User data class which represents invite users.
 */
@kotlinx.parcelize.Parcelize
data class InviteUsers(
    private val invitorId: String? = null,
    val usersIncludingInvitor: List<InviteUser> = emptyList(),
    val totalInvitedUsers: Int = 0
) : Parcelable {

    val usersIncludingInvitorCount: Int
        get() = usersIncludingInvitor.size

    /**
     * Users other than the invitor; empty while the invitor is unknown.
     */
    val usersExcludingInvitor: List<InviteUser>
        get() = usersIncludingInvitor.filter { user ->
            invitorId != null && invitorId != user.id.value
        }

    val usersExcludingInvitorCount: Int
        get() = usersExcludingInvitor.size
}
