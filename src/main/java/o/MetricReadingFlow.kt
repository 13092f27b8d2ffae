package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricReadingFlow(private val source: Flow<Any?>) : Flow<Any?> {

    /**
     * Downstream receives only MetricEvent.Reading elements, the type StringCollector casts to.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MetricReadingCollector(collector))
    }
}
