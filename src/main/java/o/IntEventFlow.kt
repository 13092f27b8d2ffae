/*
 * Wraps an Int flow so that collecting it delivers each value as an IntEvent through
 * IntValueCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntEventFlow(private val flow: Flow<Int>) : Flow<MetricTileEvent.IntEvent> {
    override suspend fun collect(collector: FlowCollector<MetricTileEvent.IntEvent>) {
        flow.collect(IntValueCollector(collector))
    }
}
