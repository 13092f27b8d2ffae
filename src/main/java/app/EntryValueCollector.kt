package app

import kotlinx.coroutines.flow.FlowCollector

// Passes the value of each entry on to the downstream collector
class EntryValueCollector(
    private val collector: FlowCollector<EntryValue>
) : FlowCollector<GateKeepersDefault.Entry> {
    override suspend fun emit(value: GateKeepersDefault.Entry) {
        // Suspends until the downstream collector has taken the value.
        collector.emit(value.toValue())
    }
}
