/*
 * Forwards each WearOsEventListener player event to the controller's remote play-paused handler.
 */
package o

internal class RemotePlayPausedHandler(private val controller: ClassWorkoutController) {
    suspend fun handle(event: WearOsEventListener.PlayerEvent) {
        controller.handleRemotePlayPausedEvent(event)
    }
}
