/*
 * Type-based filter for untyped flows that silently drops non-matching values, including null,
 * before they reach the collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only PayloadEvents.Received values.
class StyleFlowFilter(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PayloadEvents.Received -> collector.emit(value)
        }
    }
}
