package o

import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.flow.StateFlow

/** Holds the latest response given to each invite, keyed by class and invite. */
interface InviteResponseStore {
    val inviteResponses: StateFlow<Map<InviteKey, InviteResponse>>

    data class InviteKey(val classId: String, val inviteId: InviteId)
}
