/*
 * Converts each emitted number to Int, truncating any fraction, and forwards it as an IntEvent.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class IntValueCollector<T>(private val collector: FlowCollector<MetricTileEvent.IntEvent>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val intValue = (value as Number).toInt()
        collector.emit(MetricTileEvent.IntEvent(intValue));
    }
}
