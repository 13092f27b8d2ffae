/*
 * Drops every non-empty list emitted upstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class EmptyListFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only empty lists are passed on.
        if ((value as List<*>).isEmpty()) {
            collector.emit(value)
        }
    }
}
