package app

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.common.international.Units

/**
 * Holds the workout metrics state as a sealed hierarchy: one case carrying the metrics type,
 * workout data and units, and two singleton cases, Empty and Default. WorkoutMetrics compares by
 * value over its three fields.
 */
sealed class WorkoutMetricsState {

    class WorkoutMetrics(
        val metricsType: CommonWorkoutMetricsType,
        val workoutData: CommonWorkoutData,
        val units: Units
    ) : WorkoutMetricsState() {

        override fun equals(other: Any?): Boolean {
            // Identical references short-circuit before the field comparisons.
            if (this === other) {
                return true
            }
            if (other !is WorkoutMetrics) {
                return false
            }
            return metricsType == other.metricsType && workoutData == other.workoutData && units == other.units
        }

        override fun hashCode(): Int {
            // Folds the field hashes with multiplier 31 in declaration order, so instances that
            // are equal by equals hash alike.
            return (metricsType.hashCode() * 31 + workoutData.hashCode()) * 31 + units.hashCode()
        }

        override fun toString(): String {
            return "cancelAll(INotificationSideChannel=$metricsType, cancelAll=$workoutData, cancel=$units)"
        }
    }

    object Empty : WorkoutMetricsState()

    object Default : WorkoutMetricsState()
}
