/*
 * Casts the argument to FlowSource and emits all values of its flow into the collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowEmitter {
    suspend fun emitFrom(flowCollector: FlowCollector<Any?>, flowOf: Any?) {
        val flowSource = flowOf as FlowSource
        flowCollector.emitAll(flowSource.flow())
    }
}
