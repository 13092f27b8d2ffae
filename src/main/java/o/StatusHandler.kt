/*
 * Pairs a reservation status with a callback that takes a status, with data-class equality over
 * both.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus

data class StatusHandler(
    val status: ReservationStatus,
    val callback: (ReservationStatus) -> Unit
) {
    override fun toString(): String = "setNodeFactory(cancelAll=$status, cancel=$callback)"
}
