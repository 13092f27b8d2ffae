/*
 * Forwards only values that are WorkoutEvent.TrainingStart; every other value is dropped without
 * error.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TypeFilteringCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is WorkoutEvent.TrainingStart) {
            collector.emit(value)
        }
    }
}
