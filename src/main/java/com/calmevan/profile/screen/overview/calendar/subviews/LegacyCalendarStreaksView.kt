/*
 * Inflates the streaks layout into this ConstraintLayout and passes streak data to an injected
 * LegacyStreaksDelegate, which is bound to this view group at construction.
 */
package com.calmevan.profile.screen.overview.calendar.subviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import o.LegacyStreaksDelegate
import o.R
import o.StreakData
import o.ViewsBoundListenerImpl
import javax.inject.Inject
import app.inject

class LegacyCalendarStreaksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: LegacyStreaksDelegate

    init {
        inflate(context, R.layout.view_calendar_streaks_content, this)

        // Injection and delegate binding are skipped in the layout editor.
        if (!isInEditMode) {
            inject()

            // Binding must follow inject(), because reading the lateinit delegate any earlier
            // throws UninitializedPropertyAccessException.
            delegate.bind(ViewsBoundListenerImpl(this as ViewGroup))
        }
    }

    /**
     * Works only once injection has run, which happens only outside the layout editor.
     */
    fun setStreaks(streaks: StreakData) {
        delegate.setStreaks(streaks)
    }
}
