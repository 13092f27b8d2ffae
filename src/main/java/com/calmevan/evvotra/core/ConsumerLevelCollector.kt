/*
 * Adapts a stream of level consumers into their levels, emitting 0.0 whenever the consumer is
 * null.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import model.LevelProducer.LevelConsumer

internal class ConsumerLevelCollector(private val collector: FlowCollector<Double>) :
    FlowCollector<LevelConsumer?> {
    override suspend fun emit(value: LevelConsumer?) =
        collector.emit(value?.level() ?: 0.0)
}
