package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Resolves and delivers short-video playback URLs. When the short-video token of a
 * [CircuitsMovementUiData] has expired or no URL is known yet, it fetches a fresh stream URL for
 * [CircuitsMovementUiData.shortVideoId] before invoking onVideo; while playing, the URL is also
 * handed to the [ShortVideoStore].
 */
public class ShortVideoLoader @Injectable constructor(
    private val store: ShortVideoStore,
    private val fetcher: MediaStreamFetcher,
    private val dispatchers: DispatcherProvider,
) {
    /**
     * Delivers the cached URL directly when the token is still valid.
     */
    public fun loadShortVideo(
        data: CircuitsMovementUiData,
        source: NavigationSource,
        isVideoPlay: Boolean,
        coroutineScope: CoroutineScope,
        onVideo: (String, String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val shortVideoUrl = data.shortVideoUrl
        if (data.isShortVideoTokenExpired || shortVideoUrl == null) {
            // With a null shortVideoId nothing is fetched and neither onVideo nor onError is
            // called.
            data.shortVideoId?.let { videoId ->
                launchFetch(videoId, coroutineScope, { url ->
                    handlePrefetching(url, data, source, isVideoPlay, coroutineScope, onVideo)
                }, onError)
            }
        } else {
            handlePrefetching(shortVideoUrl, data, source, isVideoPlay, coroutineScope, onVideo)
        }
    }

    /**
     * Launches a fetch from the same provided scope directly.
     *
     * @param id video id.
     * @param scope coroutine scope to launch the fetch on.
     * @param onFetched callback with the fetched stream URL
     * @param onError an error callback
     */
    public fun requestShortVideo(
        id: String,
        scope: CoroutineScope,
        onFetched: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        launchFetch(id, scope, onFetched, onError)
    }

    private fun handlePrefetching(
        videoUrl: String,
        data: CircuitsMovementUiData,
        source: NavigationSource,
        isVideoPlay: Boolean,
        scope: CoroutineScope,
        onVideo: (String, String) -> Unit,
    ) {
        // onVideo fires right away whether or not isVideoPlay is set; only the store write depends
        // on it.
        onVideo(videoUrl, data.localId)
        // Only a freshly fetched URL can differ here; on the cached-URL path this is always false,
        // so storing is never delayed.
        val isNewUrl = videoUrl != data.shortVideoUrl
        if (isVideoPlay) {
            scope.launch {
                // Wait briefly before storing a URL that differs from the item's current one.
                if (isNewUrl) {
                    delay(200L)
                }
                store.cacheShortVideo(videoUrl, data.id, data.name, source)
            }
        }
    }

    private fun launchFetch(id: String, scope: CoroutineScope, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        // Both callbacks run on the IO context, not on the caller's dispatcher.
        scope.launch(dispatchers.io()) {
            // runCatching catches every Throwable, so a cancelled fetch reaches onFailure as a
            // CancellationException.
            val result = runCatching { fetcher.fetchStream(id) }
            if (result.isSuccess) {
                onSuccess(result.getOrThrow().url)
            } else {
                result.exceptionOrNull()?.let { exception ->
                    onFailure(exception)
                }
            }
        }
    }

    public companion object
}
