/*
 * Custom view that inflates a movement comparison stat layout into itself and passes all data
 * display to an injected delegate. Construction inflates the layout, then injects, then binds the
 * delegate to a holder around this view, so the setter relies on that order having run.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.BindableDelegate
import common.DelegateViewHolder
import javax.inject.Inject as Injected
import common.MovementComparisonData
import common.MovementStatWithComparisonDelegate
import common.R
import common.ViewInjector

class MovementStatWithComparison @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: MovementStatWithComparisonDelegate

    init {
        inflate(context, R.layout.view_movement_stat_with_comparison, this)

        // In edit mode (layout preview) nothing is injected, so the lateinit delegate stays unset
        // and calling the setter there would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(DelegateViewHolder(this))
        }
    }

    /**
     * Forwards the title and comparison data unchanged to the delegate.
     */
    fun setMovementStatWithComparisonData(title: String, value: MovementComparisonData) {
        delegate.setData(title, value)
    }
}
