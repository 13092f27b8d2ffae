/*
 * Forwards to the wrapped collector only emissions that are the filter value itself.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val collector: FlowCollector<T>,
    private val filterValue: T
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Identity, not equals: an equal but distinct object is dropped.
        if (value === filterValue) {
            collector.emit(value)
        }
    }
}
