/*
 * Builds a WorkoutStatsHolder from a workout record's aggregate stats and heart rate zone
 * durations, along with the elevation source fixed at construction.
 */
package profile

import com.raltabex.performance.core.dto.UserWorkoutData

/**
 * Maps [UserWorkoutData] to a [WorkoutStatsHolder] built with the given [elevation].
 */
internal class WorkoutStatsMapper(private val elevation: ElevationSource) :
    (UserWorkoutData) -> WorkoutStatsHolder {

    /**
     * Lets the mapper be passed as a plain function; it delegates to map.
     */
    override fun invoke(data: UserWorkoutData): WorkoutStatsHolder = map(data)

    fun map(data: UserWorkoutData) =
        WorkoutStatsHolder(
                elevation,
                data.aggregateStats,
                data.totalHeartRateZoneDurations,
        )
}
