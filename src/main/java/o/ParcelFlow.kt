/*
 * Turns an untyped upstream flow into state items by collecting it through a ParcelCollector
 * wrapping the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ParcelFlow(private val upstream: Flow<Any?>) :
    Flow<MetricsItem.State> {
    override suspend fun collect(collector: FlowCollector<MetricsItem.State>) {
        upstream.collect(ParcelCollector<Any?>(collector))
    }
}
