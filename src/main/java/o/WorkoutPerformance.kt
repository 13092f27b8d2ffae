/*
 * Pairs a workout with its performance graph data as a value type, and its toString uses fixed
 * labels.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData

data class WorkoutPerformance(val graphData: PerformanceGraphData, val workout: Workout) {
    override fun toString(): String =
        "setBatteryLevelUtil(accessgetALLcp=$graphData, findIgnoreUnknownProperties=$workout)"
}
