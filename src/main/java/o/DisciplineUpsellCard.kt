/*
 * Wraps one workout's heart rate graph in a card: createView builds a fresh HeartRateGraphView,
 * bind fills it with the workout, graph data, metric and highlight flag, and items reports the
 * workout.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.profile.post.workout.summary.graph.heartrate.HeartRateGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

/**
 * A card that displays the heart rate graph of a workout.
 */
class DisciplineUpsellCard(
    intRef: String,
    private val workout: Workout,
    private val performanceGraphData: PerformanceGraphData,
    private val graphMetric: GraphMetric,
    private val highlighted: Boolean
) : CardItem(intRef) {
    /**
     * A one-element array built once, so items returns the same array on every call.
     */
    private val workouts = arrayOf(workout)

    override fun bind(view: Any) {
        // Any other view type throws ClassCastException here.
        bindData(view as HeartRateGraphView)
    }

    override fun createView(context: Context): View {
        return createGraphView(context)
    }

    override fun items(): Array<Workout> {
        return workoutArray()
    }

    open fun createGraphView(context: Context): HeartRateGraphView {
        return HeartRateGraphView(context)
    }

    fun bindData(graph: HeartRateGraphView) {
        graph.setData(workout, performanceGraphData, graphMetric, highlighted)
    }

    protected fun workoutArray() = workouts
}
