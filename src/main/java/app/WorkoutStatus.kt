package app

import com.raltabex.dto.Workout

/**
 * A named step a workout has reached; each subclass gives the step's name.
 */
abstract class WorkoutStatus(val workout: Workout) {
    abstract val name: String
}
