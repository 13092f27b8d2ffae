/*
 * Shows a medium status button that returns an injected delegate as its header and passes
 * reservations to it unchanged.
 */
package com.calmevan.schedule.digital.common.statusbutton.medium

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import javax.inject.Inject as Injected
import shared.MediumButtonDelegate
import shared.R
import shared.Reservation
import shared.StatusHeader

/**
 * Class for displaying the medium status button of a scheduled class.
 */
class ScheduledClassStatusButtonMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScheduledClassStatusButton(context, attrs, defStyleAttr) {

    /**
     * Must be injected before header() or setReservation runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: MediumButtonDelegate

    override fun iconSize(): Int = R.dimen.scheduled_class_status_button_large

    override fun header(): StatusHeader = delegate

    /**
     * The delegate alone decides how the reservation is shown; this view stores nothing itself.
     */
    override fun setReservation(reservation: Reservation) {
        delegate.setReservation(reservation)
    }
}
