package o

/**
 * Tells the user that the preload will wait for a network when there is no connection.
 */
internal class PreloadNetworkCheckLambda(private val config: ClassDetailsViewModel) {

    suspend operator fun invoke(offer: PreloadEvent.Requested?) = run()

    suspend fun run() {
        val connectionState = ClassDetailsViewModel.getNetworkMonitor(config).currentStatus().connectionState()
        // Only NotConnected shows the message. Any other connection state returns without showing
        // anything, and offer is never read.
        if (connectionState != ConnectionState.NotConnected) {
            return
        }
        ClassDetailsViewModel.getMessageSink(config).show(R.string.preload_will_start_on_network)
    }
}
