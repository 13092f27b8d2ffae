/*
 * Presents one workout's pace graph as a view item: createView builds a PaceGraphView, and bind
 * fills it with the workout, graph data and metric.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.graph.pace.PaceGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class PaceGraphItem(
    title: String,
    private val workout: Workout,
    private val performanceGraphData: PerformanceGraphData,
    private val graphMetric: GraphMetric
) : ViewItem<View>(title) {
    /**
     * Built once, so getItems returns this same one-element array on every call.
     */
    private val workouts = arrayOf(workout)
    override fun getItems(): Array<out Any?> {
        return workoutArray()
    }

    protected fun workoutArray(): Array<Workout> {
        return workouts
    }

    override fun createView(context: Context): View {
        return createGraphView(context)
    }

    fun createGraphView(context: Context): PaceGraphView {
        return PaceGraphView(context)
    }

    override fun bind(view: Any) {
        // The cast throws ClassCastException unless the view is a PaceGraphView, such as one from
        // createView.
        bindGraph(view as PaceGraphView)
    }

    fun bindGraph(view: PaceGraphView) {
        view.setData(workout, performanceGraphData,graphMetric)
    }
}
