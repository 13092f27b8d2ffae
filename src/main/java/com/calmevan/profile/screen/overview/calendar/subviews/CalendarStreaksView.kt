package com.calmevan.profile.screen.overview.calendar.subviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import common.CalendarStreaks
import common.CalendarStreaksDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewRef
import common.ViewUtils

/**
 * Wrapper class around [ConstraintLayout],
 * which inflates its content and binds the delegate
 */
class CalendarStreaksView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    @Injected
    internal lateinit var delegate: CalendarStreaksDelegate

    /**
     * Inflate first, then inject and bind, so the delegate sees the inflated content; in edit mode
     * the delegate stays unset.
     */
    init {
        inflate(context, R.layout.view_calendar_streaks_content, this)
        // Inject and bind only outside the layout editor
        if (!isInEditMode) {
            ViewUtils.inject(this)
            delegate.bind(ViewRef(this))
        }
    }
    /**
     * Calling this in edit mode throws, since the lateinit delegate is uninitialized there.
     */
    fun setStreaks(streaks: CalendarStreaks) {
        delegate.bindStreaks(streaks)
    }
}
