/*
 * Gates emissions on their way to a wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only empty lists.
class EmptyListCollector(private val collector: FlowCollector<List<RideLeak>>) : FlowCollector<List<RideLeak>> {
    override suspend fun emit(value: List<RideLeak>) {
        // Non-empty lists are dropped with no replacement emission.
        if (value.isEmpty()) {
            collector.emit(value)
        }
    }
}
