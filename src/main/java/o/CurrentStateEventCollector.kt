package o

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentStateEventCollector(
    private val collector: FlowCollector<Event>,
    private val source: Source,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // State is checked per value at emit time; events arriving while it is null are dropped,
        // not held.
        if (source.currentState.value != null) {
            collector.emit(value)
        }
    }
}
