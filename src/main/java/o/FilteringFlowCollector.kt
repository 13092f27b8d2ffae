/*
 * Wraps a downstream collector so that a flow collected through it delivers only
 * PlayerEvent.Update values and drops all others.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only PlayerEvent.Update values to the downstream collector.
class FilteringFlowCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is PlayerEvent.Update) {
            collector.emit(value)
        }
    }
}
