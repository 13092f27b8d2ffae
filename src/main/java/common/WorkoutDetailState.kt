/*
 * Bundles workout and performance-graph outcomes with enabled and visible flags.
 */
package common

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import o.Outcome

data class WorkoutDetailState(
    val workout: Outcome<Workout, Throwable>,
    val performanceGraph: Outcome<PerformanceGraphData, Throwable>,
    val isEnabled: Boolean,
    val isVisible: Boolean
) {
    /**
     * Replaces the generated data-class toString, and the printed labels differ from the property
     * names, so logged output won't show these field names.
     */
    override fun toString(): String {
        return "getClassInfo(INotificationSideChannel=" + workout + ", values=" + performanceGraph + ", valueOf=" +
            isEnabled + ", cancel=" + isVisible + ")"
    }
}
