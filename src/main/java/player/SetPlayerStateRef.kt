/*
 * Makes setting the player state a callable that passes each PlayerState to the holder's
 * setPlayerState.
 */
package player

class SetPlayerStateRef(
    private val receiver: PlayerStateHolder
) {
    suspend operator fun invoke(playerState: PlayerState) = receiver.setPlayerState(playerState)
}
