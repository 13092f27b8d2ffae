/*
 * Builds a pending intent for one fixed request on each call by passing that request to the
 * tracker's pending intent factory.
 */
package o

import android.app.PendingIntent

/**
 * Provides the `PendingIntent` for the preload request.
 */
internal class PendingIntentProvider(
    private val tracker: PreloadTracker,
    private val request: PreloadRequest
) : () -> PendingIntent {

    override fun invoke(): PendingIntent = createPendingIntent()

    fun createPendingIntent(): PendingIntent {
        return tracker.pendingIntentFactory.create(request)
    }
}
