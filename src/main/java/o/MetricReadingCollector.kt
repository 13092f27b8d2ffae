package o

import kotlinx.coroutines.flow.FlowCollector

class MetricReadingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    /**
     * Passes on only readings.
     */
    override suspend fun emit(value: T) {
        // Other event types and nulls are dropped; readings keep their order.
        if (value is MetricEvent.Reading) {
            collector.emit(value)
        }
    }
}
