/*
 * Rewrites preload-scheme data specs to real stream URLs, taking the class id from the URI host. A
 * URL cached in StreamUriRegistry is reused. Otherwise StreamService is queried, the parsed URL is
 * stored in the registry, and any stream history id is reported in a coroutine on the application
 * scope. Failures surface as StreamLimitReachedException when PreloadDataSpecs flags a
 * stream-limit error, and otherwise as GenericPreloadException.
 */
package app

import android.net.Uri
import com.calmevan.preload.GenericPreloadException
import com.calmevan.preload.StreamLimitReachedException
import com.raltabex.dto.inclass.InClassContentType
import com.raltabex.playback.core.dto.StreamData
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class StreamUriResolver @Injectable constructor(
    private val streamService: StreamService,
    private val scope: ApplicationScope,
    private val contextProvider: CoroutineContextProvider,
    private val registry: StreamUriRegistry
) : UriResolvingSource.SpecResolver {

    @Throws(GenericPreloadException::class)
    override fun resolveDataSpec(dataSpec: PreloadDataSpec): PreloadDataSpec {
        // If URI is not from a preload scheme, pass.
        val uri = dataSpec.uri
        // Other schemes pass through unchanged, so an https URI returns the same spec.
        if (uri.scheme != "preload") {
            return dataSpec
        }
        // A preload URI without a host throws here, outside the try, so that error is not wrapped
        // in a preload exception.
        val classId = uri.host!!

        return try {
            // Fetch URL if not present in registry.
            val url = registry.getUri(classId) ?: fetchStreamUri(classId)
            Timber.d("resolveDataSpec(): Updating $uri -> $url")
            PreloadDataSpecs.buildRequest(dataSpec, url, classId)
        } catch (t: Throwable) {
            if (PreloadDataSpecs.isStreamLimitError(t)) {
                throw StreamLimitReachedException(t)
            } else {
                throw GenericPreloadException(cause = t)
            }
        }
    }

    override fun resolveUri(uri: Uri) = SpecResolverDefaults.passUri(this, uri)

    private fun fetchStreamUri(classId: String): Uri {
        Timber.d("fetchStreamUri() called with: classId = [$classId]")
        val streamData = streamService.fetchStream(classId, "primary", InClassContentType.ON_DEMAND.value)
            .body() as StreamData?
        val streamHistoryId = streamData?.streamHistoryId
        // Reporting does not hold up the lookup, because the launched job is not joined before the
        // URL is parsed and returned.
        if (streamHistoryId != null) {
            saveStreamHistory(streamHistoryId)
        }

        return try {
            Uri.parse(streamData?.url)
        } catch (e: Exception) {
            throw IOException("Failed to parse url=" + streamData?.url, e)
        }
            .also { registry.putUri(classId, it) }
    }

    // Reports the stream history id in the background; failures are only logged.
    private fun saveStreamHistory(streamHistoryId: String): Job = scope.launch(contextProvider.background()) {
        try {
            streamService.reportStreamHistory(streamHistoryId)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    companion object
}
