/*
 * Adapts an untyped flow into BinaryValueUpdate events: each collect call subscribes to the source
 * through a new BinaryValueCollector wrapping the caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BinaryValueFlow(private val source: Flow<*>) :
    Flow<IndicatorPositionChanged.BinaryValueUpdate> {

    override suspend fun collect(collector: FlowCollector<IndicatorPositionChanged.BinaryValueUpdate>) =
        source.collect(BinaryValueCollector<Any?>(collector))
}
