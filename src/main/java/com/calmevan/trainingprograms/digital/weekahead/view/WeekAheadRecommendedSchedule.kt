/*
 * Inflates a schedule layout into this FrameLayout, injects a ScheduleDelegate and binds it to a
 * holder wrapping the view. Key events, focus requests and the week range all pass to that
 * delegate.
 */
package com.calmevan.trainingprograms.digital.weekahead.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import o.Binder
import o.R
import o.ScheduleDelegate
import o.ScheduleViewHolder
import common.ViewInjector
import o.WeekAheadRange
import javax.inject.Inject

class WeekAheadRecommendedSchedule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    internal lateinit var delegate: ScheduleDelegate

    init {
        View.inflate(this.context, R.layout.view_week_ahead_recommended_schedule, this)
        // Layout preview tools skip injection and binding.
        if (!isInEditMode) {
            // Injection must come first, since reading the lateinit delegate earlier throws.
            ViewInjector.inject(this)

            (delegate as Binder).bind(
                ScheduleViewHolder(
                    this
                )
            )
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // A null event goes to the default dispatch, while a non-null one returns the delegate's
        // result without calling super.
        return event?.let {
            delegate.handleKeyEvent(event)
        } ?: super.dispatchKeyEvent(event)
    }

    // Focus movement is handled by the delegate, so the request always counts as taken.
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        delegate.onFocusMoved(direction, previouslyFocusedRect)
        return true
    }

    fun setWeekAhead(range: WeekAheadRange) {
        // The view keeps no copy of the range.
        delegate.setWeekAhead(range)
    }
}
