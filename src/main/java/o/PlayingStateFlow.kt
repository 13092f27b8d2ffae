/*
 * Adapts an untyped source flow into a Flow of PlayerState.Playing by collecting the source
 * through PlayerStateCollector, which filters out non-Playing values.
 */
package o

import com.calmevan.wearos.common.data.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingStateFlow(
    private val source: Flow<*>
) : Flow<PlayerState.Playing> {
    override suspend fun collect(collector: FlowCollector<PlayerState.Playing>) {
        source.collect(PlayerStateCollector(collector))
    }
}
