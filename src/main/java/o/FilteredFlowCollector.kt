/*
 * Forwards only true values from the wrapped collector's upstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    // Passes on only true values
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a non-Boolean value arrives.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
