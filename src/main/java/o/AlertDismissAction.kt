/*
 * Adapts a no-argument callback so that invoking it cancels the wrapped reservation, by its id,
 * through the controller's reservation canceller.
 */
package o

internal class AlertDismissAction(
    private val controller: ScheduleController,
    private val reservationItem: ReservationItem
) : () -> Unit {

    override fun invoke() {
        cancelReservation()
    }

    fun cancelReservation() {
        ScheduleController.reservationCanceller(controller).cancel(reservationItem.reservation().id())
    }

}
