/*
 * Forwards a consumer to the wrapped collector only when its valueOf() is strictly positive.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import o.DiskCacheWriteProducer

internal class PositiveCountCollector(
    private val collector: FlowCollector<DiskCacheWriteProducer.DiskCacheWriteConsumer>
) : FlowCollector<DiskCacheWriteProducer.DiskCacheWriteConsumer> {

    override suspend fun emit(value: DiskCacheWriteProducer.DiskCacheWriteConsumer) {
        // For example, a value of 0 or -1 is dropped, while a value of 1 is forwarded.
        if (value.valueOf() > 0) {
            collector.emit(value)
        }
    }
}
