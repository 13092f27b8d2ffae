/*
 * Declares the contract for handling a schedule invite: showInvite presents it with its classes
 * and a private-scheduling flag through a navigation tracker.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType

interface ScheduleInviteHandler {
    fun showInvite(
        trackingNavigator: NavigationTracker,
        scheduleId: String,
        inviteId: InviteId,
        scheduleType: ScheduleType,
        privateScheduling: Boolean,
        classes: List<ScheduleItem.InviteClass>,
    )

    /**
     * Takes the same invite identity as showInvite, minus the classes and privacy flag, and
     * applies it to a ScheduleBinding.
     */
    fun bindInvite(
        scheduleId: String,
        inviteId: InviteId,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker,
        binding: ScheduleBinding
    )
}
