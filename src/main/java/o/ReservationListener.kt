/*
 * Declares a callback that receives a reservation, which may be null.
 */
package o


import com.raltabex.dto.Reservation
interface ReservationListener {
    fun setReservation(reservation: Reservation?)
}
