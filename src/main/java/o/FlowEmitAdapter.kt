package o

import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream element to `true`.
internal class FlowEmitAdapter(private val collector: FlowCollector<Boolean>) : FlowCollector<SourceEvents.Event?> {
    override suspend fun emit(value: SourceEvents.Event?) {
        // The event's content, even null, is ignored; only its arrival matters.
        collector.emit(true)
    }
}
