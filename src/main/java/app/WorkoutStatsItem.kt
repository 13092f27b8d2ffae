/*
 * Wraps workout stats data as a list item that builds a WorkoutStatsView and fills it with the
 * graph data, workout and flag.
 */
package app

import android.content.Context
import com.calmevan.profile.post.workout.summary.stats.WorkoutStatsView
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData

class WorkoutStatsItem(
    methodName: String,
    private val performanceGraphData: PerformanceGraphData,
    private val workout: Workout,
    private val flag: Boolean
) : ViewItem<WorkoutStatsView>(methodName) {

    /**
     * Mirrors the three values that bindView passes to the view, so both should change together.
     */
    override val contentValues: Array<Any> = arrayOf(performanceGraphData, workout, flag)

    override fun createView(context: Context): WorkoutStatsView = WorkoutStatsView(context)

    /**
     * Sets all three values on each bind.
     */
    override fun bindView(view: WorkoutStatsView) = view.setStatsData(performanceGraphData, workout, flag)
}
