/*
 * Wraps a ClassPlaybackController as a suspend (Boolean) function; invoke passes each state
 * unchanged to its handlePlayerStateForControlsChange.
 */
package o

internal class PlayerStateControlsHandler(
    private val receiver: ClassPlaybackController
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(state: Boolean) {
        handlePlayerStateForControlsChange(state)
    }

    suspend fun handlePlayerStateForControlsChange(state: Boolean) {
        receiver.handlePlayerStateForControlsChange(state)
    }
}
