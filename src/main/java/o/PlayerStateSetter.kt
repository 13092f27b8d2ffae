/*
 * Suspending callable that hands each PlayerState to its listener's setPlayerState.
 */
package o

internal class PlayerStateSetter(
    private val receiver: PlayerStateListener
) {
    suspend operator fun invoke(event: PlayerState) {
        receiver.setPlayerState(event)
    }
}
