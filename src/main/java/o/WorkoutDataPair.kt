/*
 * Holds two workout data values. equals and hashCode come from both fields, while toString uses
 * fixed labels.
 */
package o

import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData

data class WorkoutDataPair(
    val first: UserActivityTrendsWorkoutData,
    val second: UserActivityTrendsWorkoutData
) {
    override fun toString(): String {
        return "getCurrentEvent(setIconSize=$first, findIgnoreUnknownProperties=$second)"
    }
}
