/*
 * Suspend function value that forwards an integer progress to the controller's
 * handleScrubberProgressUpdate.
 */
package o

internal class HandleScrubberProgressReference(private val receiver: InClassPlayerController) :
    suspend (Int) -> Unit {
    override suspend fun invoke(progress: Int) {
        receiver.handleScrubberProgressUpdate(progress)
    }
}
