/*
 * Lets the controller serve as a suspending WearOsEventListener.PlayerEvent handler by forwarding
 * each event to dispatchWearOsPlayerEvent.
 */
package o

// Suspending reference to InClassController.onWearOsPlayOrPauseClicked.
internal class PlayerEventReference(private val receiver: InClassController) : suspend (WearOsEventListener.PlayerEvent) -> Unit {
    override suspend fun invoke(localSelf: WearOsEventListener.PlayerEvent) {
        return InClassController.dispatchWearOsPlayerEvent(this.receiver, localSelf)
}
}
