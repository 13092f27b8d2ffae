package workouts

/**
 * The two loads that loadAll runs side by side: the user and the workout.
 */
interface WorkoutLoader {
    suspend fun loadUser()

    suspend fun loadWorkout()
}
