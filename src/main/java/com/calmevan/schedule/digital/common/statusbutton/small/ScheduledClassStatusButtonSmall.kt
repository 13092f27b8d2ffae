/*
 * Small version of the scheduled-class status button. It gives the base class its own compact
 * layout resource. It passes both provider lookup and reservation updates to one injected
 * delegate, so that delegate must be assigned before either call.
 */
package com.calmevan.schedule.digital.common.statusbutton.small

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import javax.inject.Inject as Injected
import o.R
import o.ReservationRequest
import o.SmallStatusButtonDelegate
import o.StatusButtonProvider

/**
 * A button indicating the state of a scheduled class.
 */
class ScheduledClassStatusButtonSmall : ScheduledClassStatusButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutResId(): Int = R.layout.scheduled_class_status_button_small

    @Injected
    lateinit var delegate: SmallStatusButtonDelegate

    override fun getProvider(): StatusButtonProvider = delegate

    /**
     * The delegate is lateinit, so calling this or getProvider before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun setReservation(reservation: ReservationRequest) = delegate.setReservation(reservation)
}
