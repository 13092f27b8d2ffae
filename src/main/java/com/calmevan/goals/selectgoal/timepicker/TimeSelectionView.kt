/*
 * A frame layout that inflates the time selection layout into itself. It forwards unit and time
 * updates to an injected delegate, which is bound to a holder wrapping this view.
 */
package com.calmevan.goals.selectgoal.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import shared.GoalTimeUnit
import javax.inject.Inject as Injected
import shared.R
import shared.TimeSelectionViewDelegate
import shared.TimeSelectionViewHolder
import common.ViewInjector

class TimeSelectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected lateinit var delegate: TimeSelectionViewDelegate

    init {
        View.inflate(context, R.layout.time_selection_view, this)
        // Layout preview skips injection and binding, so delegate stays unset there and calling
        // either setter would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(TimeSelectionViewHolder(this))
        }
    }

    fun setTimeUnit(timeUnit: GoalTimeUnit) {
        delegate.setTimeUnit(timeUnit)
    }

    fun setTime(time: Int) {
        delegate.setTime(time)
    }
}
