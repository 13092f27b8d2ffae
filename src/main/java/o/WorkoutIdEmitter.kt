/*
 * Forwards each workout's id to the wrapped collector, skipping workouts whose id is null.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.FlowCollector

class WorkoutIdEmitter(private val collector: FlowCollector<String>) : FlowCollector<Workout> {
    override suspend fun emit(value: Workout) {
        value.id?.let { id ->
            collector.emit(id)
        }
    }
}
