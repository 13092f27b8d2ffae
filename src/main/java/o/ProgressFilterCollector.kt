package o

import kotlinx.coroutines.flow.FlowCollector

// Emits whether each incoming state is the active one.
class ProgressFilterCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value is not a ProgressState.
        collector.emit((value as ProgressState) is ProgressState.Active)
    }
}
