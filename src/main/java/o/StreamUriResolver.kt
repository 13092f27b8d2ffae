/*
 * Rewrites preload-scheme request URIs into stream URLs from the stream service, keyed by the URI
 * host. resolveDataSpec checks the shared cache first and calls fetchStreamUri only on a miss.
 * fetchStreamUri fetches stream data, starts history recording in the application scope, parses
 * the URL and caches it. Any failure during lookup or fetch is rethrown as one of two preload
 * exception types.
 */
package o

import android.net.Uri
import com.calmevan.preload.GenericPreloadException
import com.calmevan.preload.StreamLimitReachedException
import com.raltabex.dto.inclass.InClassContentType
import com.raltabex.playback.core.dto.StreamData
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Resolves "preload://classId" URIs to the streamed resource that the stream service
 * returns for that class ID.
 *
 * Resolved URIs are cached so that they aren't re-requested on every item in a preload queue.
 */
class StreamUriResolver @InjectConstructor constructor(
    private val streamService: StreamService,
    private val scope: ApplicationScope,
    private val contextProvider: ContextProvider,
    private val uriCache: UriCache
) : UpstreamFactory.Resolver {

    @Throws(GenericPreloadException::class)
    override fun resolveDataSpec(request: PreloadRequest): PreloadRequest {
        val uri = request.uri
        // Requests with any other scheme pass through unchanged, so only preload URIs reach the
        // cache or network.
        if (uri.scheme != "preload") return request

        val id = uri.host!!

        try {
            // A cache hit skips both the network call and history recording; a second request for
            // the same ID reuses the stored Uri.
            val target = uriCache[id] ?: fetchStreamUri(id)
            Timber.d("resolveDataSpec(): Updating $uri -> $target")

            return request.withResolvedUri(target, id)

        } catch (throwable: Throwable) {
            // Stream-limit errors become StreamLimitReachedException; every other throwable
            // becomes GenericPreloadException with the original as cause.
            throw if (throwable.isStreamLimitException) {
                StreamLimitReachedException(throwable)
            } else {
                GenericPreloadException(cause = throwable)
            }
        }
    }

    private fun fetchStreamUri(classId: String): Uri {
        Timber.d("fetchStreamUri() called with: classId = [$classId]")

        val streamObject: StreamData? = streamService.fetchStream(
            classId = classId,
            nodeType = "primary",
            mediaType = InClassContentType.ON_DEMAND.value,
        ).body()

        // History is recorded only when the response carries a history ID, and the resolve call
        // does not wait for it.
        streamObject?.streamHistoryId?.let { launchRecordHistory(it) }

        val streamUrl = streamObject?.url

        val resolvedUri: Uri? = try {
            Uri.parse(streamUrl)
        } catch (e: Exception) {
            // This IOException is in turn wrapped as GenericPreloadException by resolveDataSpec.
            throw IOException("Failed to parse url=$streamUrl", e)
        }

        uriCache.put(classId, resolvedUri!!)

        return resolvedUri
    }

    /**
     * Delegate the history recording to this class's scope, so that we can launch and forget.
     */
    private fun launchRecordHistory(streamHistoryId: String): Job {
        return scope.launch(contextProvider.dispatcher()) {
            // runCatching keeps a failed history call from propagating out of the coroutine, so
            // errors are only logged.
            runCatching { streamService.recordHistory(streamHistoryId) }
                .onFailure { Timber.e(it) }
        }
    }

    override fun resolveUri(uri: Uri): Uri {
        return super.resolveUri(uri)
    }

    companion object
}
