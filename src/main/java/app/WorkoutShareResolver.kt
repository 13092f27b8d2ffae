package app

import com.raltabex.workouts.core.dto.WorkoutShareResponse

class WorkoutShareResolver @InjectedConstructor constructor(private val api: WorkoutShareApi ) {
    /**
     * Any exception from the api call reaches the caller unchanged.
     */
    suspend fun fetchShare(workoutId : String) : WorkoutShareResponse = api.getWorkoutShare(workoutId)
}
