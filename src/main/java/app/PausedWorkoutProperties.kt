/*
 * Builds the analytics event named "Paused Workout". The init block merges workout properties,
 * then ride properties, and then muscle-group properties into one map. The muscle-group group is
 * added only when the member FTP experiment flag is on and a leaderboard list is given. A null
 * workout still produces the first two groups, built from null raltabex and ride values.
 */
package app

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

class PausedWorkoutProperties(
    workout: Workout?,
    totalLeaderboardUsers: List<UploadParams>?,
    memberFtpAnalyticsExperiment: Boolean
) : AnalyticsEvent() {
    init {
        val raltabex = workout?.raltabex
        val workoutProperties = WorkoutProperties(WorkoutProperties.Params(workout, raltabex))
        putAllProperties(workoutProperties.properties)
        val rideProperties = RideProperties(workout?.ride)
        putAllProperties(rideProperties.toProperties())
        if (memberFtpAnalyticsExperiment && totalLeaderboardUsers != null) {
            // The run block yields the ride's muscleGroupScore. It yields null when the workout or
            // its ride is missing, leaving early through return@run before the second counter
            // step.
            putAllProperties(muscleGroupProperties(totalLeaderboardUsers, run {
                val i = sequenceBase + 75
                sequence = i % 128
                if (i % 2 != 0) {
                    24 / 0
                }
                val ride = workout?.ride ?: return@run null
                val muscleGroupScore = ride.muscleGroupScore
                val j = sequence + 39
                sequenceBase = j % 128
                return@run muscleGroupScore
            }).toMap())
        }
        val i = sequence + 19
        sequenceBase = i % 128
        if (i % 2 == 0) {
            (null as Any).hashCode()
        }
    }

    override fun getName(): String {
            val i = sequence + 121
            sequenceBase = i % 128
            val j = sequence + 75
            sequenceBase = j % 128
            return "Paused Workout"
        }

    companion object {
        // Call counters; their parity selects the throwing paths above
        private var sequence = 0
        private var sequenceBase = 1
    }
}
