/*
 * Inflates a week row layout into itself and, outside the layout editor, gets an injected
 * WeekDelegate, binds it to this view and forwards each week overview to it.
 */
package com.calmevan.trainingprograms.digital.unjoined.epoxy.week

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import o.R
import o.ScheduleBinder
import o.TrainingProgramsDigitalUnjoinedComponentSingleton
import o.ViewsBoundListener
import o.ViewsBoundTarget
import o.WeekDelegate
import o.WeekOverview

class RecommendedScheduleWeek @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: WeekDelegate

    init {
        inflate(context, R.layout.item_recommended_schedule_week, this)
        // Edit mode skips injection, so setWeekOverview would throw there because the lateinit
        // delegate is never set.
        if (!isInEditMode) {
            TrainingProgramsDigitalUnjoinedComponentSingleton.inject(this)

            // This runs after inflation and injection, and the cast requires the injected delegate
            // to also implement ScheduleBinder.
            val binder = ViewsBoundTarget(this) as ViewsBoundListener
            (delegate as ScheduleBinder).bind(binder)
        }
    }

    fun setWeekOverview(overview: WeekOverview) {
        delegate.setOverview(overview)
    }
}
