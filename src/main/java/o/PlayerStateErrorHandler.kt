package o

import timber.log.Timber

internal class PlayerStateErrorHandler(impl: WearOsMessenger) : Function1<Exception, Unit> {
    override operator fun invoke(value: Exception) {
        handleError(value)
    }

    val impl: WearOsMessenger = impl
    /**
     * The failure is reported twice: the message goes to the messenger's logger and the whole
     * exception goes to Timber.
     */
    fun handleError(e: Exception) {
        // The messenger's logger is obtained through its indirect member lookup
        (WearOsMessenger.lookupMember(arrayOf<Any?>(this.impl), 1584317561, -1584317561, System.currentTimeMillis().toInt()) as MessengerLogger)
            .log("CallistoWearOsMessenger", "Unable to set player state on wear network: ${e.message}")
        Timber.tag(this.impl.getLogTag()).i("/player_state: Failed with $e")
    }
}
