/*
 * Inflates the workout-counts card layout into this frame and, outside the layout editor, injects
 * a delegate and binds it to the view. Callers then pass counts through setWorkoutCounts, and the
 * delegate displays them.
 */
package com.calmevan.profile.screen.overview.workoutcounts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.OverviewWorkoutCounts
import javax.inject.Inject
import o.R
import o.ViewBinder
import o.ViewBoundCallbackImpl
import common.ViewInjector
import o.WorkoutCountsDelegate

class WorkoutCountsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: WorkoutCountsDelegate
        internal set

    init {
        inflate(context, R.layout.view_workout_counts_card_content, this)
        // In the editor preview, injection and binding are skipped, so delegate stays
        // uninitialized there unless something sets it.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewBoundCallbackImpl(this))
        }
    }

    fun setWorkoutCounts(workoutCounts: OverviewWorkoutCounts) {
        delegate.showWorkoutCounts(workoutCounts)
    }
}
