/*
 * A graph item whose view is an OutputGraphView showing the workout, graph data and metric given
 * at construction. createView only builds an empty view. bind casts the view it receives and sets
 * the stored data on it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput.OutputGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class WorkoutGraphItem(title: String, private val workout: Workout, private val performanceGraphData: PerformanceGraphData, private val graphMetric: GraphMetric) : GraphItem(title) {

    /**
     * A single-element array holding the workout, returned by items.
     */
    protected val cells: Array<Workout> = arrayOf(workout)
    public override val items: Array<out Any>
        public get(): Array<out Any> {
            return cells
        }


    override fun createView(context: Context): View {
        return newGraphView(context)
    }

    override fun bind(view: Any) {
        // Throws ClassCastException if view is not an OutputGraphView, so it should get the view
        // that createView returned.
        bindView(view as OutputGraphView)
    }

    fun newGraphView(context: Context): OutputGraphView {
        return OutputGraphView(context)
    }

    fun bindView(view: OutputGraphView) {
        view.setData(this.workout, this.performanceGraphData, this.graphMetric)
    }

}
