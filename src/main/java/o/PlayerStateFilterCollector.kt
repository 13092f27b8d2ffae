/*
 * Passes a state on to the wrapped collector only when PlayerStateChecks reports it as playing or
 * paused, and drops every other state.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PlayerStateFilterCollector(private val collector: FlowCollector<PlayerState>) :
    FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) {
        if (PlayerStateChecks.isPlaying(value) || PlayerStateChecks.isPaused(value)) collector.emit(value)
    }
}
