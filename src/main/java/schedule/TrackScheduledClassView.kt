/*
 * Takes the first value of the class id, schedule item and schedule state flows, suspending until
 * each emits, then sends one of two analytics events.
 */
package schedule

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.flow.first

// Reports the current class to analytics; invite classes also report the number of invited users.
internal suspend fun ScheduledClassViewModel.trackScheduledClassView() {
    val classId = classIdFlow().first()
    val scheduledItem = scheduleItemFlow(classId).first()
    val scheduledClass = scheduleItemFlow(classId).first().scheduledClassDomainModel
    val scheduleState = scheduleStateFlow().first()
    if (scheduledItem is ScheduleItem.InviteClass) {
        // Suspends until the invite users result arrives; when it yields no users, the invited
        // total is sent as null.
        val result = inviteUsersResultFlow().awaitResult()
        val user: InviteUsers? = result.valueOrNull()
        analytics.trackInviteClassView(scheduledItem, user?.totalInvitedUsers, scheduleState.analyticsValue(), modalParameters().navigation().source())
    } else {
        // Other items send the raw schedule state rather than its analytics value, with thumbnail
        // and page properties only when scheduledClassDetails is non-null.
        analytics.trackScheduledClassView(scheduledClass, scheduleState, modalParameters().navigation().source(), invitedUserCount(), scheduledClassDetails()?.thumbnailState, scheduledClassDetails()?.pageBrowseProperties)
    }
}
