/*
 * Exposes the player's pause status as a StateFlow, taken from PlayerState at construction.
 */
package o

import kotlinx.coroutines.flow.StateFlow
import o.PlayerState.Status
import javax.inject.Inject

class PauseStateSource @Inject constructor(playerState: PlayerState) : StateHolder() {
    val state: StateFlow<Status> = playerState.pauseState()
}
