/*
 * Inflates the pace graph layout into this FrameLayout, injects a PaceGraphDelegate and binds it
 * to the view once, then forwards each setData call's workout, graph data and metric to it.
 */
package com.calmevan.profile.post.workout.summary.graph.pace

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject
import shared.GraphViewBinding
import shared.PaceGraphDelegate
import shared.R
import common.ViewInjector

public class PaceGraphView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    @Inject
    internal lateinit var delegate: PaceGraphDelegate

    init {
        inflate(context, R.layout.view_workout_details_pace_graph, this)

        // Layout editor previews skip injection, so the lateinit delegate stays unset there and
        // setData would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)

            // Stays after inject, since the delegate is unset until then.
            delegate.bind(GraphViewBinding(this))
        }
    }

    public fun setData(workout: Workout, data: PerformanceGraphData, metric: GraphMetric) { delegate.bindData(workout, data, metric) }
}
