/*
 * Listener contract for preview progress in milliseconds, plus start and stop notifications.
 */
package o

interface PreviewCallback {
    fun onProgress(currentMs: Long, maxDuration: Long)

    fun onPreviewStarted()

    fun onPreviewStopped()
}
