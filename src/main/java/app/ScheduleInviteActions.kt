package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import o.InviteSchedule as InviteScheduleEvent

/**
 * Opens and closes the edit-scheduled-class modal for a scheduled class or an invite
 * (ScheduleInviteLauncher), or hands the request on as an [InviteScheduleEvent] to whoever
 * follows [eventFlow].
 */
interface ScheduleInviteActions {
    val eventFlow: Flow<InviteScheduleEvent>

    fun showInviteModal(
        inviteKey: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        invites: List<ScheduleItem.InviteClass>
    )

    fun dismissModal()
}
