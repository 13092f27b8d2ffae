package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the updates that carry a mode.
class ValueFilterCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, null included, is dropped without emitting anything.
        when (value) {
            is Update.WithMode -> {
                collector.emit(value)
            }
        }
    }
}
