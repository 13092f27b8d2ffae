/*
 * Contract for a schedule-editing view: callers observe its ScheduleState as a Flow, can reset it,
 * and open the edit screen for one scheduled class by id, invite, type and navigation tracker. The
 * list of invite classes defaults to empty.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow

interface ScheduleEditView {
    fun getEvents(): Flow<ScheduleState>

    fun reset()

    fun showEditScheduledClassView(
        id: String,
        inviteId: InviteId,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker,
        inviteClasses: List<ScheduleItem.InviteClass> = emptyList(),
    )
}
