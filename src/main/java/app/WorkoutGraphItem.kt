/*
 * A list item that shows one workout's performance graph for one metric. createView builds a new
 * GraphView, and bind casts the view it gets and hands it the workout, graph data and metric.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.profile.post.workout.summary.graph.GraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class WorkoutGraphItem(
    name: String,
    private val workout: Workout,
    private val performanceData: PerformanceGraphData,
    private val metric: GraphMetric
) : ListViewItem(name) {

    /**
     * Built once, so items returns the same one-element array on every call.
     */
    protected val workouts: Array<Workout> = arrayOf(workout)

    override fun items(): Array<Workout> = workouts

    override fun createView(context: Context): View = createGraphView(context)

    fun createGraphView(context: Context): GraphView = GraphView(context)

    /**
     * A null or non-GraphView argument throws at this cast.
     */
    override fun bind(view: Any?) = bindGraph(wViewHolder = view as GraphView)

    fun bindGraph(wViewHolder: GraphView) {

        wViewHolder.setData(
            workout = workout,
            performanceData = performanceData,
            graphMetric = metric
        )
    }
}
