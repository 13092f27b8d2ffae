/*
 * Declares the two operations for sending and cancelling a schedule invite.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType

interface InviteActions {
    /**
     * The navigation tracker is the first parameter here.
     */
    fun sendInvite(
        navigationTracker: NavigationTracker,
        text: String,
        inviteId: InviteId,
        scheduleType: ScheduleType,
        flag: Boolean,
        list: List<ScheduleItem.InviteClass>
    )

    /**
     * The parameter order differs from sendInvite: the tracker comes fourth, and options replace
     * the flag and list.
     */
    fun cancelInvite(
        text: String,
        inviteId: InviteId,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker,
        options: InviteCancelOptions
    )
}
