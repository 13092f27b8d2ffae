package o

import com.raltabex.dto.cues.TargetMetricsData
import timber.log.Timber

/**
 * Worker task class for attempting to queue a preload
 *
 * @param data Optional target metrics handed to the image loader before queueing
 * @param manager Parent [PreloadManager] instance
 * @param preloadId ID of the preload to queue
 */

internal class PreloadQueueTask constructor(
    private val data: TargetMetricsData?,
    private val manager: PreloadManager,
    private val preloadId: String
) {
    /**
     * Run the queue operation
     */
    suspend fun run() {
        // Hand the target metrics to the image loader first, when there are any
        data?.also { manager.imageLoader.preload(preloadId, it) }

        // Try queueing the preload
        val exception = manager.videoListener.queue(preloadId).exceptionOrNull()

        // A successful queue leaves the result map untouched here; only a failure changes it.
        exception?.also {
            // Consider queueing already in-progress a successful outcome
            if (it.isAlreadyQueued()) {
                // An already-queued ID counts as queued, not failed, so queueing the same ID twice
                // reports no error.
                manager.markQueued(preloadId)
            } else {
                // Every other failure becomes the generic Other code, so this log is the only
                // record of the specific exception.
                Timber.e(it, "preload(): Queueing failed for $preloadId")

                // Update the preload map to reflect the failed state
                manager.setResult(preloadId, PreloadResult.Failed(PreloaderError.Other.ordinal))
            }
        }
    }
}
