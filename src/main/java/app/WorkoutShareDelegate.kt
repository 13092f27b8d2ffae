/*
 * Forwards a share request for a workout id to the API and returns its nullable response.
 */
package app

import com.raltabex.workouts.core.dto.WorkoutShareResponse
import o.ShareWorkoutApi

class WorkoutShareDelegate @InjectConstructor constructor(private val api: ShareWorkoutApi) {
    suspend fun shareWorkout(workoutId: String): WorkoutShareResponse? {
        return api.shareWorkout(workoutId)
    }
}
