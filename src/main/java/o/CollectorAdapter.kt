package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only change events, dropping everything else.
class CollectorAdapter(private val collector: FlowCollector<ClassEvent.Change>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped without being passed on.
        if (value is ClassEvent.Change) {
            collector.emit(value)
        }
    }
}
