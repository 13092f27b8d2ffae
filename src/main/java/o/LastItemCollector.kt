/*
 * Forwards the last element of each emitted screen list to the wrapped collector, or null for an
 * empty list.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LastItemCollector(private val collector: FlowCollector<ModerationScreen?>) : FlowCollector<List<ModerationScreen>> {
    override suspend fun emit(value: List<ModerationScreen>) {
        this.collector.emit(value.lastOrNull())
    }
}
