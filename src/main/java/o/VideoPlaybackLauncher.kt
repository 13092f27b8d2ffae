package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Prepares and launches video playback for a movement:
 * determines the correct stream URL (from cached URL or by fetching),
 * starts playback, and reports the event.
 */
internal class VideoPlaybackLauncher @Inject constructor(
    private val reporter: PlaybackReporter,
    private val streamRepository: StreamRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    fun play(
        data: CircuitsMovementUiData,
        source: NavigationSource,
        shouldReport: Boolean,
        scope: CoroutineScope,
        onPlay: (url: String, localId: String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val expired = data.isShortVideoTokenExpired

        // 1. Try cached URL
        if (!expired && data.shortVideoUrl != null) {
            playUrl(data.shortVideoUrl, data, source, shouldReport, scope, onPlay)
            return
        }

        // 2. If URL expired or missing → refetch if ID exists
        val videoId = data.shortVideoId ?: return

        // When the cached URL is unusable and no ID exists, play returns without calling onPlay or
        // onError.
        fetchStreamUrl(videoId, scope,
            onUrl = { refreshedUrl ->
                playUrl(refreshedUrl, data, source, shouldReport, scope, onPlay)
            },
            onError = onError
        )
    }

    /** Fetch stream URL only (no playback, no reporting) */
    fun fetchStreamUrl(
        videoId: String,
        scope: CoroutineScope,
        onUrl: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Callbacks run inside this coroutine, so on the refetch path onPlay is called
        // asynchronously, unlike the synchronous cached path.
        scope.launch(dispatcherProvider.coroutineContext()) {
            // runCatching also catches CancellationException, so onError may receive a
            // cancellation.
            runCatching { streamRepository.fetchStream(videoId) }
                .onSuccess { onUrl(it.url) }
                .onFailure(onError)
        }
    }

    /** Start playback with the given URL and (optionally) report metrics */
    private fun playUrl(
        url: String,
        data: CircuitsMovementUiData,
        source: NavigationSource,
        shouldReport: Boolean,
        scope: CoroutineScope,
        onPlay: (String, String) -> Unit
    ) {
        onPlay(url, data.localId)
        // Any URL differing from the cached one counts as refetched, including every URL when none
        // was cached; a refetch returning the same string does not.
        val isRefetched = url != data.shortVideoUrl

        if (!shouldReport) return

        scope.launch {
            // A refetched URL is reported after a short delay
            if (isRefetched) delay(200L)
            reporter.report(
                url = url,
                movementId = data.id,
                movementName = data.name,
                navSource = source
            )
        }
    }

    companion object
}
