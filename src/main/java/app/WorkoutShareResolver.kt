/*
 * Fetches a workout's share response by passing the id straight to the injected share API.
 */
package app

import com.raltabex.workouts.core.dto.WorkoutShareResponse
import o.ShareWorkoutApi as WorkoutShareApi

class WorkoutShareResolver @InjectedConstructor constructor(private val api: WorkoutShareApi ) {
    suspend fun fetchShare(workoutId : String) : WorkoutShareResponse = api.shareWorkout(workoutId)
}
