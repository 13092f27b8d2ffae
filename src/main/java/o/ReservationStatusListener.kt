/*
 * Adapts a reservation-status callback into a function object that forwards each status unchanged.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus

internal class ReservationStatusListener(
    private val modifyItem: (ReservationStatus) -> Unit
) : (ReservationStatus) -> Unit {
    /**
     * Lets instances stand in wherever a plain status lambda is expected.
     */
    override fun invoke(reservationStatus: ReservationStatus) {
        notifyStatus(reservationStatus)
    }

    fun notifyStatus(reservationStatus: ReservationStatus) {
        modifyItem.invoke(reservationStatus)
    }
}
