package o
import kotlin.collections.map

import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Prefetches images through Fresco's image pipeline
 */
class ImagePrefetcher @Injected constructor(
    private val imagePipeline: ImagePipeline
) {
    /**
     * Prefetch a list of image URLs sequentially
     * Returns when all prefetch attempts complete (success or failure)
     */
    suspend fun prefetchAll(urls: List<String>): List<Pair<String, Boolean>> {
        // Runs one URL at a time: each prefetch must report back before the next starts. Results
        // keep input order, and an empty list returns an empty result.
        return urls.map { url -> url to suspendCoroutine { continuation -> prefetchToCache(url, continuation) } }
    }

    /**
     * Prefetch a single image URL
     *
     * @param url The image URL to prefetch
     * @return true if prefetch succeeded, false otherwise
     */
    suspend fun prefetch(url: String): Boolean {
        return suspendCoroutine { continuation -> prefetchToCache(url, continuation) }
    }

    /**
     * Use prefetchToBitmapCache - decodes to bitmap cache, and resumes [continuation] with the outcome
     */
    private fun prefetchToCache(url: String, continuation: Continuation<Boolean>) {
        val imageRequest = ImageRequest.fromUri(url)
        val resumed = AtomicBoolean(false)
        fun finish(result: Boolean) {
            if (resumed.compareAndSet(false, true)) continuation.resume(result)
        }

        // Whichever final callback arrives resumes the caller. Cancellation reports false, the
        // same as failure.
        val listener = object : BaseRequestListener() {
            override fun onRequestSuccess(
                request: ImageRequest,
                requestId: String,
                isPrefetch: Boolean
            ) {
                finish(true)
            }

            override fun onRequestFailure(
                request: ImageRequest,
                requestId: String,
                throwable: Throwable,
                isPrefetch: Boolean
            ) {
                finish(false)
            }

            override fun onRequestCancellation(requestId: String) {
                finish(false)
            }
        }

        // The listener resumes the continuation when the pipeline reports an outcome; a data source
        // that has already failed without reporting also resumes it, only once in either case.
        val dataSource = imagePipeline.prefetchToBitmapCache(imageRequest, null, listener)
        if (dataSource.isFinished && dataSource.hasFailed()) finish(false)
    }
}
