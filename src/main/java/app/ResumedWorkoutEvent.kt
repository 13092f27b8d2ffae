/*
 * Builds the analytics event for resuming a paused workout. The constructor fills the property map
 * from the pause time, workout, ride, progress and scores.
 */
package app

import analytics.AnalyticsEvent as PropertyMap
import com.raltabex.dto.Workout
import org.joda.time.Seconds

class ResumedWorkoutEvent(
    timePaused: Seconds,
    workout: Workout?,
    ongoingWorkoutType: ProgressProperties.OngoingWorkoutType,
    muscleGroupScores: List<ScoreEntry>?,
    wasPausedThroughWearable: Boolean
) : PropertyMap() {

    override fun getName(): String = "Resumed Workout"

    init {
        putProperty("Time Paused", timePaused.getSeconds())
        putAllProperties(WorkoutProperties(WorkoutProperties.Args(workout = workout, raltabex = workout?.raltabex)).properties)
        putAllProperties(RideProperties(workout?.ride).buildProperties())
        putAllProperties(ProgressProperties(ongoingWorkoutType).properties)
        // Scores are added only when they are given. The ride's muscle-group score is passed
        // along, or null when the workout or its ride is missing.
        if (muscleGroupScores != null) {
            val foundMuscleGroupScores =
                if (workout != null) {
                    workout.ride?.muscleGroupScore
                } else {
                    null
                }
            putAllProperties(ScoreProperties.create(muscleGroupScores, foundMuscleGroupScores).buildProperties())
        }
        // "Method" is set only for wearable pauses and is otherwise left out.
        if (wasPausedThroughWearable) {
            putProperty("Method", "Wearable")
        }
    }

}
