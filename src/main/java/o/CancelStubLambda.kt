/*
 * Adapts the repository's workout source with WorkoutFlows.adapt and returns the first Workout it
 * emits.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.first

suspend fun cancelStubLambda(service: WorkoutRepository): Workout
{
    val workouts = WorkoutFlows.adapt(WorkoutRepository.workoutSource(service))
    // first() throws NoSuchElementException if the flow completes without emitting.
    return workouts.first()
}
