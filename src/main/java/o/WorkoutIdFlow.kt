/*
 * Turns a workout flow into a flow of ids; each collection re-collects the source through
 * WorkoutIdEmitter.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutIdFlow(private val source: Flow<Workout>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(WorkoutIdEmitter(collector))
    }
}
