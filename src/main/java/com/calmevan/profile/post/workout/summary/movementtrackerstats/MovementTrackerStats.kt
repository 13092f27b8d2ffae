/*
 * Custom view that shows movement tracker stats and a "view all movements" action, with an
 * injected delegate doing the work. Init inflates the layout, injects the delegate and binds it to
 * a holder around this view. Both public methods only forward to the delegate, so they depend on
 * init having run outside edit mode.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.BindableDelegate
import common.DelegateViewHolder
import javax.inject.Inject as Injected
import common.MovementTrackerStatsData
import common.MovementTrackerStatsDelegate
import common.R
import common.ViewInjector

class MovementTrackerStats @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    internal lateinit var delegate: MovementTrackerStatsDelegate

    init {
        inflate(context, R.layout.view_movement_tracker_stats, this)

        // Injection must come before bind, because the delegate is lateinit and reading it earlier
        // throws.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(DelegateViewHolder(this))
        }
    }

    fun setMovementTrackerStatsData(movementStats: MovementTrackerStatsData) {
        delegate.setData(movementStats)
    }

    /**
     * Passed straight through, and this view keeps no reference of its own to the listener.
     */
    fun setViewAllMovementsClickListener(listener: View.OnClickListener) {
        delegate.setViewAllMovementsClickListener(listener)
    }
}
