package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

/** Knows which invited classes have a reservation change still on its way. */
interface PendingReservationStore {
    fun hasPendingUpdate(inviteClass: ScheduleItem.InviteClass): Boolean
}
