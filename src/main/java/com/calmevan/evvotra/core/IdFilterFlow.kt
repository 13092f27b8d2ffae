/*
 * Wraps a source flow so that each collect call routes its items through a new IdFilterCollector,
 * letting through only consumers whose id matches companionId.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.DiskCacheWriteProducer

internal class IdFilterFlow(
    private val source: Flow<DiskCacheWriteProducer.DiskCacheWriteConsumer>,
    private val companionId: String
) : Flow<DiskCacheWriteProducer.DiskCacheWriteConsumer> {
    override suspend fun collect(collector: FlowCollector<DiskCacheWriteProducer.DiskCacheWriteConsumer>) {
        // Values arrive in source order, and nothing is pulled from source until collect is
        // called.
        source.collect(IdFilterCollector(collector, companionId))
    }
}
