/*
 * Wraps a downstream collector so that only true values reach it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values.
class BooleanFlowFilter(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> collector.emit(value)
            // A false value is dropped without any signal or error to the downstream collector.
            false -> {}
        }
    }
}
