/*
 * Wraps a source flow so that each collect filters it through PositiveCountCollector; it can be
 * stacked with IdFilterFlow in either order, since both only drop items.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.DiskCacheWriteProducer

internal class PositiveCountFlow(
    private val source: Flow<DiskCacheWriteProducer.DiskCacheWriteConsumer>
) : Flow<DiskCacheWriteProducer.DiskCacheWriteConsumer> {
    override suspend fun collect(collector: FlowCollector<DiskCacheWriteProducer.DiskCacheWriteConsumer>) {
        source.collect(PositiveCountCollector(collector))
    }
}
