/*
 * Keeps the latest workout outcome in a StateFlow that starts at Outcome.Initial. setWorkout
 * replaces the outcome, and collectors of workout then receive each new distinct value, including
 * failures carried as Throwable.
 */
package app

import o.Outcome
import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WorkoutStateHolder @Injectable constructor() {

    private val workoutFlow: MutableStateFlow<Outcome<Workout, Throwable>> =
        MutableStateFlow(Outcome.Initial)
    val workout: StateFlow<Outcome<Workout, Throwable>> = workoutFlow.asStateFlow()

    fun setWorkout(value: Outcome<Workout, Throwable>) {
        workoutFlow.value = value
    }
}
