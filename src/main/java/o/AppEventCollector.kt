package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the events that map to an AppEvent.
class AppEventCollector<T>(private val downstream: FlowCollector<AppEvent>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast fails for any value that is not a RawEvent; unmapped events are dropped.
        val event = AppEventMapper.fromRawEvent(value as RawEvent)
        if (event != null) {
            downstream.emit(event)
        }
    }
}
