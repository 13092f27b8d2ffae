/*
 * Suspend function value that forwards every PlayerState it receives to the controller's
 * handlePlayerStateChange.
 */
package o

internal class HandlePlayerStateChangeReference(private val receiver: InClassPlayerController) :
    suspend (PlayerState) -> Unit {
    override suspend fun invoke(state: PlayerState) {
        receiver.handlePlayerStateChange(state)
    }
}
