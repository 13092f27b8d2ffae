/*
 * Sorts the strategist's current schedule item by kind. Before a scheduled class reaches
 * onInstructorInviteInfo, it suspends to gather the tiering flag, the ride and the instructor
 * invite info.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import kotlinx.coroutines.flow.first

/**
 * Handles the current schedule item: invites open the invite response, scheduled classes load the
 * ride and the instructor invite info before they are handled.
 */
internal suspend fun HandleClassClickStrategist.handleScheduleItem() {
    // A null input ends the call before any navigation or loading.
    val scheduleItem = getInput() ?: return
    when (scheduleItem) {
        is ScheduleItem.InviteClass -> {
            getNavigator().showInviteResponseDialog(
                classId = scheduleItem.scheduledClassDomainModel.id,
                inviteId = scheduleItem.inviteDetails.inviteId,
                source = getFtueSource()
            )
        }
        is ScheduleItem.ScheduledClass -> {
            val scheduledClassDomainModel = scheduleItem.scheduledClassDomainModel
            // Only the first emitted value is used, and the call suspends until the tiering stream
            // emits once.
            val shouldPerformTierCheckOperation = getTieringCheckStream().first()
            // A failed ride result becomes null and is still passed on.
            val ride = getRideStream(scheduledClassDomainModel.classId).getOrNull()
            // A failed instructor lookup is swallowed, so the click then does nothing more.
            getInstructorInviteInfoRequestStrategist().getInput(scheduledClassDomainModel.instructorId)
                .onSuccess { instructorInviteInfo ->
                    onInstructorInviteInfo(
                        scheduledClassDomainModel,
                        shouldPerformTierCheckOperation,
                        ride,
                        scheduleItem,
                        instructorInviteInfo
                    )
                }
                .onFailure { }
        }
        else -> Unit
    }
}
