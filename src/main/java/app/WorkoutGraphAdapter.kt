/*
 * A list item that shows one workout's performance graph. createView builds a GraphView, and
 * bindData casts its container to GraphView and passes the workout, graph data and metric to
 * setData. contents reports a one-element array holding the workout.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.graph.GraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class WorkoutGraphAdapter(
    name: String,
    private val workout: Workout,
    private val graphData: PerformanceGraphData,
    private val metric: GraphMetric
) : ViewItem<View>(name) {
    private val workouts: Array<Workout> = arrayOf(workout)

    override fun createView(context: Context): View = createGraphView(context)

    override fun contents(): Array<*> = workoutArray()

    override fun bindData(container: Any) {
        // The container is assumed to come from createView, and any other type throws
        // ClassCastException.
        val view: GraphView = container as GraphView
        bindGraph(view)
    }

    fun createGraphView(context: Context): GraphView = GraphView(context)

    fun bindGraph(view: GraphView) {
        view.setData(workout, graphData, metric)
    }

    protected fun workoutArray(): Array<Workout> = workouts
}
