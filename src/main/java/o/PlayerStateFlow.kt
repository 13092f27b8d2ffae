/*
 * Each collect wraps the caller's collector in PlayerStateFilterCollector, so only playing or
 * paused source states reach it.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateFlow(private val source: Flow<PlayerState>) : Flow<PlayerState> {
    override suspend fun collect(collector: FlowCollector<PlayerState>) {
        source.collect(PlayerStateFilterCollector(collector))
    }
}
