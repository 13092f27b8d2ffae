/*
 * Presents a response flow as metric presence Booleans by routing every collection through
 * MetricPresenceCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricPresenceFlow(private val source: Flow<HttpResponseEntityImpl>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MetricPresenceCollector(collector))
    }
}
