package o

import kotlinx.coroutines.flow.FlowCollector

// Wraps each emitted metrics state in a state item
public class ParcelCollector<T>(private val downstream: FlowCollector<MetricsItem.State>) :
    FlowCollector<T> {
    /**
     * A value that is not a MetricsState throws ClassCastException, and nothing is emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(MetricsItem.State(value as MetricsState))
    }
}
