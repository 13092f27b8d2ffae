/*
 * Forwards only CastEvent.Update values to the wrapped collector, silently dropping every other
 * emitted value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ClauseFilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is CastEvent.Update) {
            collector.emit(value)
        }
    }
}
