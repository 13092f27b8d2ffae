/*
 * Turns an untyped flow into secondary metrics items by collecting it through a
 * CacheBinderCollector wrapping the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CacheBinderFlow(private val values: Flow<Any?>) : Flow<MetricsItem.Secondary> {
    override suspend fun collect(collector: FlowCollector<MetricsItem.Secondary>) {
        values.collect(CacheBinderCollector<Any?>(collector))
    }
}
