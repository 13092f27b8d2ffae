/*
 * Shows a large status button whose header, reservation display and add-to-calendar handling all
 * come from an injected delegate, which the base class uses as its status header. Reservations,
 * options and the click listener pass straight through, so the view keeps no state beyond the
 * delegate reference.
 */
package com.calmevan.schedule.digital.common.statusbutton.addtocalendar

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import shared.AddToCalendarButtonDelegate
import javax.inject.Inject as Injected
import shared.R
import shared.Reservation
import shared.ReservationOptions
import shared.StatusHeader

/**
 * Displays the large status button of a scheduled class with an add-to-calendar action.
 */
class ScheduledClassStatusWithAddToCalendarButtonLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScheduledClassStatusButton(context, attrs, defStyleAttr) {

    /**
     * Field-injected: it must be set before header() or either setReservation runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: AddToCalendarButtonDelegate

    override fun iconSize(): Int = R.dimen.scheduled_class_status_button_large

    override fun header(): StatusHeader = delegate

    override fun setReservation(reservation: Reservation) {
        delegate.setReservation(reservation)
    }

    /**
     * This is an overload, not an override, so callers that hold only the base type reach the
     * one-argument version.
     */
    fun setReservation(
        reservation: Reservation,
        reservationOptions: ReservationOptions,
    ) {
        delegate.setReservation(reservation, reservationOptions)
    }

    fun setOnAddToCalendarClickedListener(listener: () -> Unit) {
        delegate.setOnAddToCalendarClickedListener(listener)
    }
}
