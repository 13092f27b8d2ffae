/*
 * Holds one workout's common data and metrics type, plus its start ride, end ride and segments,
 * any of which may be null.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.dto.Ride

data class WorkoutSummary(
    val workoutData: CommonWorkoutData,
    val metricsType: CommonWorkoutMetricsType,
    val startRide: Ride?,
    val endRide: Ride?,
    val segments: List<WorkoutSegment>?
)
