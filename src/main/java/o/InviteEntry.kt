/*
 * Immutable value holding a title, a nullable invite id, a schedule type, a navigation tracker and
 * a list of invite classes.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType

data class InviteEntry(
    val title: String,
    val inviteId: InviteId?,
    val scheduleType: ScheduleType,
    val tracker: NavigationTracker,
    val inviteClasses: List<ScheduleItem.InviteClass>,
)
