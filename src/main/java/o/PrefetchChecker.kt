package o

import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PrefetchChecker @InjectConstructor constructor(private val pipeline: ImagePipeline) {

    /**
     * URLs are checked one after another, each waiting for its prefetch to report, so results keep
     * the input order.
     */
    suspend fun checkAll(
        urls: List<String>
    ): List<Pair<String, Boolean>> = urls.map { url ->
        url to isPrefetched(url)
    }

    /**
     * Suspends until the listener reports success, failure or cancellation; if no callback ever
     * fires, this call never resumes.
     */
    suspend fun isPrefetched(url: String): Boolean = suspendCoroutine { continuation ->
        prefetch(url, continuation)
    }

    private fun prefetch(url: String, continuation: Continuation<Boolean>) {
        val request = ImageRequest.fromUri(url)
        // The listener passed here is the only thing that resumes the waiting coroutine.
        pipeline.prefetchToBitmapCache(request, null, PrefetchListener(continuation))
    }

    // Resumes with true once the image reached the bitmap cache, false otherwise.
    private class PrefetchListener(
        private val continuation: Continuation<Boolean>
    ) : BaseRequestListener() {
        override fun onRequestSuccess(
            request: ImageRequest,
            requestId: String,
            isPrefetch: Boolean
        ) {
            continuation.resume(true)
        }

        override fun onRequestFailure(
            request: ImageRequest,
            requestId: String,
            throwable: Throwable,
            isPrefetch: Boolean
        ) {
            continuation.resume(false)
        }

        override fun onRequestCancellation(requestId: String) {
            continuation.resume(false)
        }
    }
}
