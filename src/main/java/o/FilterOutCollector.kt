/*
 * Forwards values to the wrapped collector, dropping any that are StateEvent.Skipped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilterOutCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        if (value !is StateEvent.Skipped) {

            collector.emit(value)
        }
    }
}
