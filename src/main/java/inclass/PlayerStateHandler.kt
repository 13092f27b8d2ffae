/*
 * Suspending callback that passes each PlayerState change to
 * InClassController.handlePlayerStateChange.
 */
package inclass

internal class PlayerStateHandler(private val receiver: InClassController) : suspend (PlayerState) -> Unit {
    override suspend operator fun invoke(change: PlayerState) {
        receiver.handlePlayerStateChange(change)
    }
}
