/*
 * A FrameLayout that inflates the schedule thumbnail layout and forwards each setter to an
 * injected ThumbnailDelegate. At construction it injects itself and binds the delegate to its own
 * views, except in edit mode. The setters then push class, gating and reservation data into the
 * delegate. Details-click and focus setup take effect only when the delegate also implements
 * DetailsThumbnail or FocusThumbnail, and are silently dropped otherwise.
 */
package com.calmevan.schedule.digital.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import common.DetailsThumbnail
import common.FocusState
import common.FocusThumbnail
import common.ScheduleR
import common.ThumbnailBinder
import common.ThumbnailDelegate
import common.ThumbnailSizing
import common.ViewInjector
import common.ViewsBoundListener
import javax.inject.Inject

class LiveClassThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    ThumbnailSizing {

    @Inject
    internal lateinit var delegate: ThumbnailDelegate

    init {
        inflate(context, ScheduleR.layout.thumbnail, this)
        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            // Injection must come before the bind below; that cast is unchecked, so a delegate
            // that is not a ThumbnailBinder throws ClassCastException.
            ViewInjector.inject(this)
            (delegate as ThumbnailBinder).bind(ViewsBoundListener(this))
        }
    }

    /**
     * In edit mode the delegate is never injected, so any setter called there throws on the
     * lateinit access.
     */
    fun setClass(scheduledClass: ScheduledClassDomainModel) {
        delegate.bindClass(scheduledClass)
    }

    fun setGatingState(classGatingState: ClassGatingState) {
        delegate.bindGatingState(classGatingState)
    }

    fun setClassReservation(
        reservationStatus: ReservationStatus,
        bindReservationResult: (ReservationStatus) -> Unit
    ) {
        delegate.bindReservation(reservationStatus, bindReservationResult)
    }

    fun setOpenDetailsListener(listener: () -> Unit) {
        withDetailsThumbnail { it.setOnDetailsClick(listener) }
    }

    /**
     * With no argument, a default FocusState() is applied.
     */
    fun setUpFocus(discipline: FocusState = FocusState()) {
        withFocusThumbnail { it.setFocus(discipline) }
    }

    // Runs the block only when the delegate supports the details action.
    private fun withDetailsThumbnail(block: (DetailsThumbnail) -> Unit) {
        (delegate as? DetailsThumbnail)?.let(block)
    }

    // Runs the block only when the delegate supports focus handling.
    private fun withFocusThumbnail(block: (FocusThumbnail) -> Unit) {
        (delegate as? FocusThumbnail)?.let(block)
    }
}
