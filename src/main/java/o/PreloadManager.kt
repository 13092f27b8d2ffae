package o

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadService
import com.calmevan.preload.core.PreloadDownloadServiceV2
import com.calmevan.preload.dto.PreloadInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import timber.log.Timber

public class PreloadManager @InjectConstructor constructor(
    private val context: Context,

    private val provider: PreloadDownloadManager,

    private val factory: MediaDataSource.Factory,

    private val traversal: PreloadRequestOptions,

    private val mapper: PreloadKeyMapper,
) {

    /**
     * Check whether any preloaded item matches the given segment index &amp; p value.
     *
     * @param segmentAndPValue Index &amp; p value of the content to check for
     * @return Boolean, whether a matching item exists
     */
    public fun isPreloaded(vararg segmentAndPValue: Int): Boolean {
        // The cursor is closed once the count has been read.
        return provider.getDownloadIndex().getDownloads(*segmentAndPValue).use { cursor ->
            cursor.getCount() > 0
        }
    }

    /**
     * Remove all preloaded items.
     */
    public fun removeAllPreloads() {
        // Only items whose key carries the mapper's prefix are removed, because getAllPreloads
        // filters out the rest.
        for (preload in getAllPreloads()) {
            provider.removeDownload(getDownloadKey(preload))
        }
    }

    /**
     * Remove the preloaded items of the given dashUris.
     *
     * @param dashUris The dashUris whose items are removed
     */
    public fun removePreloads(vararg dashUris: String) {
        for (dashUri in dashUris) {
            provider.removeDownload(mapper.toDownloadKey(dashUri))
        }
    }

    /**
     * Get all preloaded items.
     *
     * @return Sequence containing all preloaded items
     */
    public fun getAllPreloads(): Sequence<PreloadDownload> {
        return queueSequence(provider.getDownloadIndex().getDownloads())
    }

    /**
     * Get all preloaded items by their segment index & p value.
     *
     * @param segmentAndPValue Index &amp; p value of the content to return
     * @return Sequence containing all the matching preloaded items
     */
    public fun findItemsByIndexAndPValue(vararg segmentAndPValue: Int): Sequence<PreloadDownload> {
        return queueSequence(provider.getDownloadIndex().getDownloads(*segmentAndPValue))
    }

    /**
     * Find a preloaded item among the current downloads from a given dashUri.
     *
     * @param dashUri The dashUri to check for
     * @return Reference to the matching preloaded item
     */
    public fun findCurrentPreload(dashUri: String): PreloadDownload? {
        val key = mapper.toDownloadKey(dashUri)
        // This searches only the downloads currently in progress, not the download index, so
        // finished items return null here but may still be found by getPreload.
        return provider.getCurrentDownloads().firstOrNull { getDownloadKey(it) == key }
    }

    /**
     * Find a preloaded item from a given dashUri.
     *
     * @param dashUri The dashUri to check for
     * @return Reference to the matching preloaded item
     */
    public fun getPreload(dashUri: String): PreloadDownload? {
        val key = mapper.toDownloadKey(dashUri)
        return provider.getDownloadIndex().getDownload(key)
    }

    /**
     * The cursor is read in full and closed before the sequence is returned, so the sequence
     * holds no open cursor.
     */
    private fun queueSequence(cursor: PreloadDownloadCursor): Sequence<PreloadDownload> {
        return sequence {
            cursor.use {
                // An empty cursor fails moveToFirst, so nothing is yielded.
                if (it.moveToFirst()) {
                    do {
                        // Skip items whose key lacks the mapper's prefix.
                        if (getDownloadKey(it.getDownload()).startsWith(mapper.getKeyPrefix())) {
                            yield(it.getDownload())
                        }
                    } while (it.moveToNext())
                }
            }
        }.toList().asSequence()
    }

    /**
     * Preload an item by its DASH uri
     * @param uri Uri of the DASH manifest
     * @param preloadInfo information required for preloading
     * @param downloadServiceClass service that receives the download request
     */
    private suspend fun queueDownloadV2(
        uri: Uri,
        preloadInfo: PreloadInfo,
        downloadServiceClass: KClass<out DownloadService>,
    ) {
        val mediaItem = DashMediaItem.fromUri(uri)

        val helper = DownloadHelper.forMediaItem(
            context,
            mediaItem,
            DefaultRenderersProvider(context),
            factory
        )

        val downloadRequest = prepareDownloadRequest(helper, context, preloadInfo, traversal)
        Timber.d("queueDownloadForV2(): Preload prepared. Sending the thing!")
        // Passing false starts the service normally rather than as a foreground service.
        DownloadService.sendAddDownload(context, downloadServiceClass.java, downloadRequest, false)
    }

    /**
     * Preload an item by its DASH uri through [PreloadDownloadServiceV2].
     *
     * @return success, or the failure raised while queueing
     */
    public suspend fun queueDownload(uri: Uri, info: PreloadInfo): Result<Unit> {
        // Any exception from building or sending the request, other than cancellation, comes back
        // as a failed Result instead of being thrown.
        return runCatching {
            queueDownloadV2(uri, info, PreloadDownloadServiceV2::class)
        }.onFailure { if (it is CancellationException) throw it }
    }

    companion object
}
