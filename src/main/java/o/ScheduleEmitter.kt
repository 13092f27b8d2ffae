package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only schedule events to the downstream collector.
class ScheduleEmitter<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values of any other type, including null, are dropped without error.
        if (value is SessionEvent.ScheduleEvent) {
            collector.emit(value)
        }
    }
}
