/*
 * Applies mapToWorkout to workoutFlow, then suspends for and returns the first Workout it emits.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.first

internal suspend fun WorkoutShareViewModel.firstWorkout(): Workout {
    return workoutFlow.mapToWorkout().first()
}
