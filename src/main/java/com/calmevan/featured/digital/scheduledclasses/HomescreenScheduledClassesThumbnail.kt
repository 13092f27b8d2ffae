package com.calmevan.featured.digital.scheduledclasses

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.schedule.core.common.dto.ScheduleItem
import javax.inject.Inject as Injected
import common.R
import common.ScheduledClassesDelegate
import common.ViewInjector
import common.ViewsBoundHandler

/**
 * View for the home screen scheduled classes thumbnails.
 */
class HomescreenScheduledClassesThumbnail @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    @Injected
    lateinit var delegate: ScheduledClassesDelegate

    /**
     * The layout is inflated into this view before the delegate binds to it, so the bound child
     * views already exist.
     */
    init {
        inflate(this.context, R.layout.homescreen_scheduled_classes_thumbnail, this)
        // Injection is skipped in layout previews, so delegate is never assigned there and
        // setData, setGatingState or the listener setter would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewsBoundHandler(this))
        }
    }

    /**
     * Set data from the ScheduleItem object
     * @param scheduleItem where data is fetched from
     */
    fun setData(scheduleItem: ScheduleItem) {
        delegate.setData(scheduleItem)
    }

    /**
     * Passes the [ClassGatingState] to the delegate.
     */
    fun setGatingState(classGatingState: ClassGatingState) {
        delegate.setGatingState(classGatingState)
    }

    /**
     * Set click listener for the Class Thumbnails.
     *
     * @param onClickListener listener called when starting the class is clicked
     */
    fun setStartClassClickedListener(onClickListener: View.OnClickListener) {
        // The listener is forwarded unchanged; this view registers no click handler of its own.
        delegate.setStartClassClickedListener(onClickListener)
    }
}
