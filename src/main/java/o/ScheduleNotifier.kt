/*
 * After a 300 ms pause, clears the owning view model's loading flag and opens the class details
 * for one schedule item.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.delay

internal class ScheduleNotifier(private val owner: ScheduleViewModel, private val item: ScheduleItem) {
    // Waits briefly, clears the loading state, then opens the class details for the item.
    suspend fun notifySchedule() {
        delay(300L)
        owner.loadingState.emit(false)
        // Invite id is null unless the item is an invite class; program data is null unless the
        // origin is ClassDetails.
        owner.navigator.openClassDetails(item.scheduledClassDomainModel.id, (item as? ScheduleItem.InviteClass)?.inviteDetails?.inviteId, ScheduleType.YourSchedule, owner.arguments().navigationTracker(), (owner.arguments().inviteOrigin() as? InviteOrigin.ClassDetails)?.trainingProgramData())
    }
}
