/*
 * Suspend function value that hands each PlayerState to the controller's handleScrubberValue.
 */
package o

internal class HandleScrubberValueReference(private val receiver: InClassPlayerController) :
    suspend (PlayerState) -> Unit {
    override suspend fun invoke(state: PlayerState) {
        receiver.handleScrubberValue(state)
    }
}
