package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Returns Updating while the ScheduleItem is updating, CountedIn if it is Joinable,
 * null if it is Cancelled, otherwise CountedOut
 */
@Suppress("ReturnCount")
fun ScheduleSource.reservationStatus(
    scheduleItem: ScheduleItem.InviteClass,
    reader: ArrayReader,
): ReservationStatus? {
    val strategyMap = strategyMap.value
    // A missing class id and invite id pair gives null, which ends as CountedOut.
    val key = strategyMap.getOrElse(ScheduleSource.Key(scheduleItem.scheduledClassDomainModel.id, scheduleItem.inviteDetails.inviteId)) { null }
    return when {
        // Checked first, so an updating item reports Updating even when its strategy is Joinable
        // or Cancelled.
        ScheduleRules.isUpdating(reader, scheduleItem) -> ReservationStatus.Updating
        key is ScheduleStrategy.Joinable -> ReservationStatus.CountedIn(scheduleItem.scheduledClassDomainModel.joinToken)
        key is ScheduleStrategy.Cancelled -> null
        else -> ReservationStatus.CountedOut
    }
}
