package workout

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only launch requests to the downstream collector. */
class LaunchRequestedCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every other value is dropped silently, including null.
        if (value is InWorkoutEvent.Launch.Requested) {
            downstream.emit(value)
        }
    }
}
