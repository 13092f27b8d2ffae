package app

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getInviteId
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Logs and stores the invite of the schedule item, emits an invite event and then marks the invite as accepted.
 */
internal class InviteEmitSuspendLambda(
    val strategy: InviteFriendsController,
    val item: ScheduleItem,
    val flow: MutableSharedFlow<InviteFriendsEvent>,
    val name: String
) {
    suspend operator fun invoke(
        inviteId: String
    ) {
        logEvent(strategy.analytics, item)
        strategy.inviteState.setInvite(item, inviteId)
        // Logging and storing the invite happen before the event goes out.
        flow.emit(
            InviteFriendsEvent.InviteSent(
                name,
                item.getInviteId(),
                null
            )
        )
        // Set only after emit returns; if emit throws or is cancelled, the flag stays unchanged.
        strategy.inviteState.inviteAccepted = true
    }
}
