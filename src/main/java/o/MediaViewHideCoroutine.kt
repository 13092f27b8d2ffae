package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class MediaViewHideCoroutineImpl(private val content: MediaViewHider) {
    /**
     * Waits five seconds, then cancels the media view and resets the state
     * on the context supplied by the dispatcher provider.
     */
    suspend fun hideAfterDelay() {
        // Cancelling the calling coroutine during this wait skips the hide entirely.
        delay(5000L)
        withContext(content.dispatcherProvider.dispatcher()) {
            content.viewController.cancel(content.mediaView)
            content.mediaState.setEnabled(false)
        }
    }
}
