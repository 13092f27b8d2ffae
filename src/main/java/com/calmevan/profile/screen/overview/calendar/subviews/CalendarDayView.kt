/*
 * Inflates the day-cell layout into this FrameLayout and forwards each day it is given to an
 * injected delegate, which is bound to this view group once at construction.
 */
package com.calmevan.profile.screen.overview.calendar.subviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import o.CalendarDay
import o.CalendarDayDelegate
import o.R
import o.ViewsBoundListenerImpl
import javax.inject.Inject
import app.inject

class CalendarDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    internal lateinit var delegate: CalendarDayDelegate

    init {
        inflate(context, R.layout.view_calendar_day_content, this)

        // Injection and delegate binding are skipped in the layout editor.
        if (!isInEditMode) {
            inject()

            delegate.bind(ViewsBoundListenerImpl(this as ViewGroup))
        }
    }

    /**
     * Requires delegate to be set, which this class does only through inject() outside the layout
     * editor.
     */
    fun setDay(day: CalendarDay) {
        delegate.setDay(day)
    }
}
