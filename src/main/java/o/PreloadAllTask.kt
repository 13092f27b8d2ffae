package o

import kotlinx.coroutines.CoroutineScope

/**
 * Worker task class for cancelling all preloads
 *
 * @param manager Parent [PreloadManager] instance
 */

internal class PreloadAllTask(private val manager: PreloadManager) {
    /**
     * Run the cancel operation
     */
    suspend fun run(scope: CoroutineScope) {
        // Queued, image and gateway work is stopped before results are rewritten, so the map ends
        // with every known key Cancelled.
        manager.videoListener.clearQueue()
        manager.imageLoader.cancelPreloads()
        manager.videoGateway.clear()
        // Mark every known preload as cancelled
        manager.mutablePreloadResultMap.value.keys.forEach { classId ->
            manager.setResult(classId, PreloadResult.Cancelled)
        }
    }
}
