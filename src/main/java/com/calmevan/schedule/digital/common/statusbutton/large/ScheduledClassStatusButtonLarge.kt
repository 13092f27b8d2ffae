/*
 * Shows a large status button whose header and reservation display come entirely from an injected
 * delegate. It sizes its icon from the large dimension resource and otherwise only forwards calls.
 */
package com.calmevan.schedule.digital.common.statusbutton.large

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import javax.inject.Inject as Injected
import shared.LargeButtonDelegate
import shared.R
import shared.Reservation
import shared.StatusHeader

/**
 * Displays the large status button of a scheduled class.
 */
class ScheduledClassStatusButtonLarge : ScheduledClassStatusButton {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: LargeButtonDelegate

    /**
     * These three constructors match the signatures used by Android view inflation and by code,
     * and each passes straight to the base class.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    override fun iconSize(): Int = R.dimen.scheduled_class_status_button_large

    override fun header(): StatusHeader = delegate

    override fun setReservation(reservation: Reservation) {
        delegate.setReservation(reservation)
    }
}
