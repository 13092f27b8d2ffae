/*
 * Wraps a phase flow so every item goes through a FilteredCollector bound to the given manager
 * before reaching the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuilderFilterFlow(private val flow: Flow<PlaybackPhase>, private val fragment: ClassWatchSyncManager) : Flow<PlaybackPhase> {
    override suspend fun collect(collector: FlowCollector<PlaybackPhase>) {
        flow
            .collect(FilteredCollector(collector, fragment))
    }
}
