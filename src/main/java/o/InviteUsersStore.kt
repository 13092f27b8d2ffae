/*
 * Keeps each invite's users in memory, keyed by invite id; a put for an existing id replaces its
 * entry.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.flow.MutableStateFlow

class InviteUsersStore @InjectConstructor constructor() {
    private val store = MutableStateFlow<Map<InviteId, InviteUsers>>(emptyMap())

    fun get(id: InviteId): InviteUsers? = store.value[id]

    fun put(users: InviteUsers, id: InviteId) {
        // += builds a new map holding the added pair and assigns it back to the state flow.
        store.value += Pair(id, users)
    }
}
