/*
 * Forwards each collected workout's id to the wrapped collector and drops workouts whose id is
 * null.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.FlowCollector

class WorkoutIdCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Workout> {
    override suspend fun emit(value: Workout) {
        value.id?.let { collector.emit(it) }
    }
}
