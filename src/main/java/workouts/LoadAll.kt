package workouts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Starts both loads concurrently and suspends until both have finished.
suspend fun CoroutineScope.loadAll(mode: WorkoutLoader) {
    val jobA = async {
        mode.loadUser()
    }

    val jobB = async {
        mode.loadWorkout()
    }
    // Throws as soon as either load fails, without waiting for the other one.
    awaitAll(jobA, jobB)
}
