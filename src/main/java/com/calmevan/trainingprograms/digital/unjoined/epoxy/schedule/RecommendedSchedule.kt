/*
 * Shows a recommended schedule from a list of WeekData and exposes a title click callback, leaving
 * all rendering to an injected ScheduleDelegate that is injected and bound once the layout is
 * inflated.
 */
package com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DelegateBinderImpl
import javax.inject.Inject as Injected
import o.R
import o.ScheduleDelegate
import common.ViewInjector
import o.WeekData

class RecommendedSchedule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ScheduleDelegate

    fun setWeeks(weeks: List<WeekData>) = delegate.setWeeks(weeks)

    fun setTitleClickListener(onClick: () -> Unit) = delegate.setTitleClickListener(onClick)

    init {
        inflate(context, R.layout.view_recommended_schedule, this)
        // Skipped in the layout editor, which leaves delegate unset so setWeeks and
        // setTitleClickListener would throw there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(DelegateBinderImpl(this))
        }
    }
}
