package o

import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean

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
     * Suspends until the listener reports success, failure or cancellation, or the pipeline hands
     * back a data source that has already failed.
     */
    suspend fun isPrefetched(url: String): Boolean = suspendCoroutine { continuation ->
        prefetch(url, continuation)
    }

    private fun prefetch(url: String, continuation: Continuation<Boolean>) {
        val request = ImageRequest.fromUri(url)
        val listener = PrefetchListener(continuation)
        // A data source that has already failed without a callback resumes the waiting coroutine
        // too; the listener resumes it only once.
        val dataSource = pipeline.prefetchToBitmapCache(request, null, listener)
        if (dataSource.isFinished && dataSource.hasFailed()) listener.finish(false)
    }

    // Resumes with true once the image reached the bitmap cache, false otherwise.
    private class PrefetchListener(
        private val continuation: Continuation<Boolean>
    ) : BaseRequestListener() {
        private val resumed = AtomicBoolean(false)

        fun finish(result: Boolean) {
            if (resumed.compareAndSet(false, true)) continuation.resume(result)
        }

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
}
