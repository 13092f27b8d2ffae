/*
 * Turns a consumer stream into a level stream: collecting it collects the source through
 * ConsumerLevelCollector, one Double per item.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.LevelProducer.LevelConsumer

internal class ConsumerLevelFlow(private val source: Flow<LevelConsumer?>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(ConsumerLevelCollector(collector))
    }
}
