package playback

import android.content.Intent

internal class SessionCallbackAdapter(
    private val state: PlaybackState,
    private val controller: PlaybackController,
) : SessionHost.ConnectionListener {
    // Uses the default handling only while the state allows it and the controller is active;
    // otherwise the intent counts as handled.
    override fun handleIntent(
        host: SessionHost,
        pinner: SessionHost.Pinner,
        intent: Intent,
    ): Boolean {
        val value = state.current()
        val bool = when {
            // The default handling runs only when both checks pass. shouldConsume is checked
            // first, so isActive is skipped whenever the state says to consume.
            !StateChecks.shouldConsume(value) && PlaybackController.isActive(controller) -> super.handleIntent(host, pinner, intent)
            else -> true
        }
        return bool
    }
}
