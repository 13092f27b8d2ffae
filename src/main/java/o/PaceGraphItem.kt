/*
 * Adapts one workout's pace graph to ViewItem. createView builds a PaceGraphView, and bindView
 * pushes the workout, performance data and metric into it through setData. getArgs hands back the
 * workout wrapped in an array. The three values are fixed at construction, so binding the same
 * item to another view draws the same graph.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.graph.pace.PaceGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

public class PaceGraphItem(
    name: String,
    private val workout: Workout,
    private val data: PerformanceGraphData,
    private  val metric: GraphMetric
) : ViewItem<View>(name) {

    /**
     * Built once from the constructor workout, so getArgs returns the same one-element array
     * instance each time it returns.
     */
    private val workouts: Array<Workout> = arrayOf(workout)

    public override fun getArgs(): Array<out Any> {
        val i = 2 % 2
        val i1 = sequence + 87
        state = i1 % 128
        if (i1 % 2 == 0) {
            getWorkouts()
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return getWorkouts()
    }

    public override fun createView(context: Context): View {
        val i = 2 % 2
        val i1 = sequence + 51
        state = i1 % 128
        val i2 = i1 % 2
        // Delegates to createGraphView and upcasts; callers that need the concrete PaceGraphView
        // type can call createGraphView directly.
        val paceGraphView = createGraphView(context) as View
        val i3 = sequence + 67
        state = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 12 / 0
        }
        return paceGraphView
    }

    public override fun bindView(v: Any) {
        val i = 2 % 2
        val i1 = sequence + 73
        state = i1 % 128
        val i2 = i1 % 2
        // The cast throws ClassCastException unless v is a PaceGraphView, such as one made by
        // createView.
        bindGraph(v as PaceGraphView)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = sequence + 3
        state = i3 % 128
        val i4 = i3 % 2
    }

    public fun createGraphView(context: Context): PaceGraphView {
        val i = 2 % 2
        val paceGraphView = PaceGraphView(context)
        val i1 = sequence + 73
        state = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return paceGraphView
    }

    /**
     * Public so a caller already holding a PaceGraphView can bind it without going through the Any
     * cast in bindView.
     */
    public fun bindGraph(graphView: PaceGraphView) {
        val i = 2 % 2
        val i1 = state + 51
        sequence = i1 % 128
        if (i1 % 2 != 0) {
            graphView.setData(workout, data, metric)
            val i2 = 80 / 0
        } else {
            graphView.setData(workout, data, metric)
        }
        val i2 = state + 87
        sequence = i2 % 128
        val i3 = i2 % 2
    }

    protected fun getWorkouts(): Array<Workout> {
        val i = 2 % 2
        val i1 = sequence + 125
        state = i1 % 128
        val i2 = state
        val i3 = i1 % 2
        val array = workouts
        val i4 = i2 + 61
        sequence = i4 % 128
        val i5 = i4 % 2
        return array
    }

    companion object {
        private var sequence: Int = 0
        private var state: Int = 1
    }
}
