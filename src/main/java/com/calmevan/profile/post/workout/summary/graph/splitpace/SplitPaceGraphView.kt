/*
 * Inflates the split-pace graph layout into this FrameLayout and leaves all data handling to an
 * injected SplitPaceGraphDelegate. On construction the delegate is injected and bound to a
 * SplitPaceBindingListener wrapping this view. setData just forwards its arguments to that
 * delegate.
 */
package com.calmevan.profile.post.workout.summary.graph.splitpace

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calmevan.profile.post.workout.summary.R
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import common.SplitPaceBindingListener
import common.SplitPaceGraphDelegate
import common.ViewInjector
import javax.inject.Inject

class SplitPaceGraphView : FrameLayout {

    @Inject
    internal lateinit var delegate: SplitPaceGraphDelegate

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(this.context, R.layout.view_workout_details_split_pace_graph, this)
        // In the layout editor's preview, injection and binding are skipped and only the inflated
        // layout is drawn.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(SplitPaceBindingListener(this))
        }
    }

    fun setData(workout: Workout, summaryData: PerformanceGraphData, metrics: GraphMetric) {
        delegate.setData(workout, summaryData, metrics)
    }
}
