/*
 * Presents an EntryState flow as EntryChanged updates; every collect re-collects the source
 * through a new wrapper.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntryWrappingFlow(private val flow: Flow<EntryState>) : Flow<TileUpdate.EntryChanged> {
    override suspend fun collect(collector: FlowCollector<TileUpdate.EntryChanged>) {
        flow.collect(EntryWrappingCollector<Any>(collector))
    }
}
