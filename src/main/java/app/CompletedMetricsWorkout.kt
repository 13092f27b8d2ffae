/*
 * Workout status whose display name marks metrics entry as completed.
 */
package app

import com.raltabex.dto.Workout

class CompletedMetricsWorkout(workout: Workout) : WorkoutStatus(workout) {

    override val name: String
        get() = "Completed Adding Metrics"
}
