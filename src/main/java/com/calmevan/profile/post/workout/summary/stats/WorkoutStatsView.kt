/*
 * A stats panel that inflates its layout and forwards the performance graph, the workout and a
 * delayed-render flag to an injected delegate, which construction binds to a callback wrapping
 * this view outside the layout editor.
 */
package com.calmevan.profile.post.workout.summary.stats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject
import o.R
import o.StatsDelegate
import o.ViewBoundCallbackImpl
import common.ViewInjector

class WorkoutStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: StatsDelegate

    init {
        inflate(context, R.layout.view_workout_details_stats, this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewBoundCallbackImpl(this))
        }
    }

    fun setStatsData(
        performanceData: PerformanceGraphData,
        workout: Workout,
        shouldDelayRender: Boolean
    ) {
        // All three arguments go to the delegate unchanged, and in edit mode delegate is
        // uninitialized, so this call would throw.
        delegate.bindData(performanceData, workout, shouldDelayRender)
    }
}
