/*
 * A TextView that shows class timing by passing all work to an injected delegate. Outside the
 * layout editor, init injects the delegate and binds it to this view, and setClassTimeInfo then
 * forwards each call to it.
 */
package com.calmevan.schedule.core.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.BoundView
import app.TimerLabelDelegate
import app.UserTimeZone
import common.ViewInjector
import com.calmevan.schedule.core.common.api.ScheduledClasses
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

class TimerLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: TimerLabelDelegate
        internal set

    init {
        // In edit mode nothing is injected, so reading delegate there throws
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding must follow injection, because delegate is lateinit until then.
            delegate.bind(BoundView(this))
        }
    }

    fun setClassTimeInfo(
        startTime: DateTime,
        duration: Duration,
        userTimeZone: UserTimeZone,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType
    ) {
        delegate.setClassTimeInfo(startTime, duration, userTimeZone, scheduleType)
    }
}
