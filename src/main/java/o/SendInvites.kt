/*
 * Sends invites for an invite id, stores the returned schedule data, and reports success or any
 * error as an Outcome.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InvitedUserInput
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer

internal suspend fun sendInvites(
    inviteService: InviteService,
    scheduleItemStore: ScheduleItemStore,
    id: InviteId,
    list: List<InvitedUserInput>,
    source: NavigationSource,
): Outcome<ScheduleItem, Throwable> = try {
    val container: ScheduleItemContainer = inviteService.sendInvites(id, list, source)
    // The store is updated before the item is built from the same container.
    scheduleItemStore.update(container)
    Outcome.Success(scheduleItemStore.toScheduleItem(container))
} catch (e: Throwable) {
    Outcome.Failure(e)
}
