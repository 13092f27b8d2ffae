package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the values of the source that are [StateEvent.Accepted].
 */
class StateTypeFilterFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {

    /**
     * The element type stays Any?, though only Accepted values reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(StateTypeFilterCollector(collector))
    }
}
