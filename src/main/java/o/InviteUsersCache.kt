/*
 * Keeps an in-memory map from invite id to its users, held in a StateFlow; lookups return null for
 * unknown ids.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.flow.MutableStateFlow

class InviteUsersCache @InjectConstructor constructor() {
    private val inviteUsers: MutableStateFlow<Map<InviteId, InviteUsers?>> = MutableStateFlow(emptyMap())

    fun getInviteUsers(inviteId: InviteId): InviteUsers? = inviteUsers.value[inviteId]

    fun putInviteUsers(inviteUsers: InviteUsers, inviteId: InviteId) {
        // Adding builds a new map, so an earlier entry for the same id is replaced.
        this.inviteUsers.value += inviteId to inviteUsers
    }
}
