/*
 * Forwards a consumer to the wrapped collector only when its INotificationSideChannel() id equals
 * companionId; every other consumer is dropped without error.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import o.DiskCacheWriteProducer

internal class IdFilterCollector(
    private val collector: FlowCollector<DiskCacheWriteProducer.DiskCacheWriteConsumer>,
    private val companionId: String
) : FlowCollector<DiskCacheWriteProducer.DiskCacheWriteConsumer> {

    override suspend fun emit(value: DiskCacheWriteProducer.DiskCacheWriteConsumer) {
        // The comparison uses Kotlin equality on string content, so ids must match exactly, letter
        // case included.
        if (value.INotificationSideChannel().getId() == companionId) {
            collector.emit(value)
        }
    }
}
