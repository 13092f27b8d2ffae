/*
 * Presents one workout's split-pace graph as a graph metric. createView builds a new
 * SplitPaceGraphView. bindView casts the given view to that type and hands it the stored workout,
 * performance data and metric. workouts returns an array holding only that workout.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class SplitPaceMetric(
    title: String,
    private val workout: Workout,
    private val performance: PerformanceGraphData,
    private val metric: GraphMetric
) :
    GraphMetricBase(title) {

    private val workouts = arrayOf(workout)

    override fun createView(context: Context): View {
        return createGraph(context)
    }

    override fun workouts(): Array<out Any> {
        return workoutArray()
    }

    override fun bindView(v: Any) {
        // A view of any other type makes this cast throw ClassCastException.
        val graph = v as SplitPaceGraphView
        bindGraph(graph)
    }

    protected fun workoutArray(): Array<Workout> {
        return this.workouts
    }

    fun createGraph(context: Context): SplitPaceGraphView {
        return SplitPaceGraphView(context)
    }

    fun bindGraph(view: SplitPaceGraphView) {
        view.setData(this.workout, this.performance, this.metric)
    }
}
