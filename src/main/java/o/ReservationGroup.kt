package o

import com.calmevan.schedule.core.common.ReservationStatus

/**
 * A group of schedule entries whose reservation status is worked out as a whole (see
 * [PacketFlow], [StatusFilteredFlow], [ReservationStatusMapper]).
 */
interface ReservationGroup {
    fun resolveStatus(): ReservationStatus
}
