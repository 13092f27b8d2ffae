/*
 * Inflates the heart-rate graph layout into this FrameLayout, injects a HeartRateGraphDelegate and
 * binds it to the view once, then forwards each setData call's workout, graph data, metric and
 * outdoor flag to it.
 */
package com.calmevan.profile.post.workout.summary.graph.heartrate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject
import shared.GraphViewBinding
import shared.HeartRateGraphDelegate
import shared.R
import common.ViewInjector

public class HeartRateGraphView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    @Inject
    internal lateinit var delegate: HeartRateGraphDelegate

    init {
        inflate(context, R.layout.view_workout_details_heart_rate_graph, this)

        // Layout editor previews skip injection, so the lateinit delegate stays unset there and
        // setData would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)

            // Must follow injection, since reading delegate before it is set throws.
            delegate.bind(GraphViewBinding(this))
        }
    }

    public fun setData(workout: Workout, data: PerformanceGraphData, metric: GraphMetric, isOutdoor: Boolean) { delegate.bindData(workout, data, metric, isOutdoor) }
}
