package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only events whose payload key is valid.
class ScheduleFlowFilter<T : PayloadEvents.Received>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Invalid payload keys are dropped silently; same check as ReplaceStringFlowFilter.
        when (PayloadKeys.isValid(value.payload().key())) {
            true -> collector.emit(value)
            false -> {}
        }
    }
}
