package o

import com.calmevan.schedule.core.common.ReservationStatus

/**
 * Whether the member holds a reservation for a scheduled class (ScheduledClassFilters): counted
 * in, or joinable now under a reservation id.
 */
object Reservations {
    fun isReserved(status: ReservationStatus): Boolean =
        status is ReservationStatus.CountedIn ||
            (status is ReservationStatus.JoinableNow && status.reservationId != null)
}
