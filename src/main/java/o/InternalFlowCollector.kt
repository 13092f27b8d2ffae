package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] wrapper that filters emissions to only emit objects of type [WorkoutModel.Ready].
 *
 * @param collector The original [FlowCollector].
 */
@Suppress("UNCHECKED_CAST")
class InternalFlowCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is WorkoutModel.Ready) {
            // Unchecked cast: T must accept WorkoutModel.Ready, otherwise collectors fail later;
            // other values are dropped.
            collector.emit(value as T)
        }
    }
}
