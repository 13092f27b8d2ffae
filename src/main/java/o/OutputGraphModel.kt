/*
 * Wraps one workout, its performance graph data and one graph metric as a bindable model.
 * createView builds a fresh OutputGraphView, bind hands all three values to its setData, and
 * diffParts reports only the workout.
 */
package o

import android.content.Context
import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.OutputGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

/**
 * Model for an [OutputGraphView] that shows a workout's performance graph data for one metric.
 */
public class OutputGraphModel(
    id: String,
    private val workout: Workout,
    private val graphData: PerformanceGraphData,
    private val metric: GraphMetric
) : BindableViewModel<OutputGraphView>(id) {

    /**
     * This one-element array is built once, so diffParts returns the same array on every call;
     * graph data and metric are not part of it.
     */
    private val workouts = arrayOf(workout)

    override fun diffParts(): Array<out Any?> = workoutParts()

    public override fun createView(context: Context) = createGraphView(context)

    public override fun bind(view: OutputGraphView) = setGraphData(view)

    public fun createGraphView(context: Context): OutputGraphView {
        return OutputGraphView(context)
    }

    public fun setGraphData(view: OutputGraphView) {
        view.setData(workout, graphData, metric)
    }

    protected fun workoutParts(): Array<Workout> {
        return workouts
    }
}
