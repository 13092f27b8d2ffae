/*
 * Status button variant that inflates the large status layout and hands filtering and reservation
 * handling to an injected delegate.
 */
package com.calmevan.schedule.digital.common.tv

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import o.ButtonDelegate
import o.ButtonFilterProvider
import javax.inject.Inject as InjectMarker
import o.ReservationData
import o.ResourceIds

class ScheduledClassThumbnailStatusButton : ScheduledClassStatusButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Must be injected before getFilterProvider or setReservation run; reading this lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    @InjectMarker
    lateinit var delegate: ButtonDelegate

    override fun getLayoutResId(): Int {
        return with(ResourceIds.Statuses) { scheduled_class_status_button_large }
    }

    override fun getFilterProvider(): ButtonFilterProvider {
        // The delegate must also implement ButtonFilterProvider, otherwise this cast throws
        // ClassCastException.
        return delegate as ButtonFilterProvider
    }

    override fun setReservation(reservation: ReservationData) {
        delegate.setReservation(reservation)
    }
}
