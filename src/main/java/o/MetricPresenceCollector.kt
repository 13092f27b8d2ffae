/*
 * Emits true for each response whose metric is non-null, and false for null responses or missing
 * metrics.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MetricPresenceCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<HttpResponseEntityImpl?> {
    override suspend fun emit(value: HttpResponseEntityImpl?) {
        collector.emit(value?.metric() != null)
    }
}
