package o

import com.calmevan.schedule.core.common.ReservationStatus

/** Converts a [Reservation] into its [ReservationStatus]. */
internal object StatusConverter : (Reservation) -> ReservationStatus {
    /**
     * Delegates to ReservationStatusMapper; the parameter named status holds a Reservation.
     */
    override fun invoke(status: Reservation) = ReservationStatusMapper.toStatus(status)
}
