/*
 * A status button variant that takes its icon size from a large dimension resource and hands both
 * its status-button delegate and reservation updates to an injected ReservedClassChangeReceiver.
 */
package com.calmevan.schedule.digital.thumbnail

import android.content.Context
import android.util.AttributeSet

import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton

import javax.inject.Inject as Injected
import o.Reservation
import o.ReservedClassChangeReceiver
import o.ScheduleResources
import o.StatusButtonDelegate

class ScheduledClassStatusButtonFeatured : ScheduledClassStatusButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Must be injected before getStatusButtonDelegate or setReservation runs, since reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: ReservedClassChangeReceiver

    override fun getIconSize(): Int =
        ScheduleResources.Dimensions.scheduled_class_status_button_large

    override fun getStatusButtonDelegate(): StatusButtonDelegate = delegate

    override fun setReservation(value: Reservation) {
        delegate.setReservation(value)
    }
}
