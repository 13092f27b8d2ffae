/*
 * Suspends until scheduleContentFlow emits once, then bundles that content with the given state
 * and invite users; an empty flow makes first() throw.
 */
package schedule

import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.flow.first

internal suspend fun ScheduledClassViewModel.combineWithScheduleContent(state: ScheduleState, inviteUsers: InviteUsers?): Triple<ScheduleContent, ScheduleState, InviteUsers?> {
    return Triple(scheduleContentFlow().first(), state, inviteUsers)
}
