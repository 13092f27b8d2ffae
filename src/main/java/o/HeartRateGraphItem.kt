package o

import android.content.Context
import com.calmevan.profile.post.workout.summary.graph.heartrate.HeartRateGraphView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class HeartRateGraphItem constructor(
    path: String,
    private val workout: Workout,
    private val performanceData: PerformanceGraphData,
    private val graphMetric: GraphMetric,
    private val isHeartRate: Boolean
) : ViewItem<HeartRateGraphView>(path) {

    /**
     * Built once, so reportId returns the same one-element array on every call.
     */
    private val workouts: Array<Workout> = arrayOf(workout)

    override val reportId: Array<Workout>
        get() = workouts

    override fun createView(context: Context): HeartRateGraphView = HeartRateGraphView(context)

    /**
     * The view holds no data from createView; every bind pushes all four constructor values.
     */
    override fun bindView(heartRateGraphView: HeartRateGraphView) =
        heartRateGraphView.setData(workout, performanceData, graphMetric, isHeartRate)
}
