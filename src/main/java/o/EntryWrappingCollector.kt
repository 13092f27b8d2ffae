/*
 * Forwards each EntryState downstream wrapped in an EntryChanged update, without filtering or
 * altering it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class EntryWrappingCollector<T>(
    private val collector: FlowCollector<TileUpdate.EntryChanged>
) : FlowCollector<EntryState> {
    override suspend fun emit(value: EntryState) {
        collector.emit(TileUpdate.EntryChanged(value))
    }
}
