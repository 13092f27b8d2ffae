package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SnapshotTileFlow(private val source: Flow<Snapshot>) : Flow<Tile> {
    override suspend fun collect(collector: FlowCollector<Tile>) {
        // Every collect starts a fresh collection of the source through a new adapter.
        source.collect(ValueCollector(collector))
    }
}
