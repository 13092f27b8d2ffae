/*
 * Wraps a media3 download manager to query, enqueue and remove preload downloads. Index queries
 * run through a cursor extension that closes the cursor and keeps only downloads whose id starts
 * with the key mapper's prefix. Preloading builds a DownloadHelper, lets DownloadPreparer turn it
 * into a request, and hands that request to the preload download service. Removal passes mapped
 * ids to the manager.
 */
package o

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.calmevan.preload.core.PreloadDownloadServiceV2
import com.calmevan.preload.dto.PreloadInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import timber.log.Timber

class PreloadDownloader @InjectedConstructor constructor(
    private val context: Context,
    private val downloadManager: DownloadManager2,
    private val cacheDataSourceFactory: CacheDataSourceFactory,
    private val versionUtil: VersionUtil,
    private val keyMapper: ContentKeyMapper,
) {

    /**
     * Counts every index row at the given levels without the prefix filter, closing the cursor
     * after reading the count.
     */
    fun hasDownloads(vararg preloadLevels: Int): Boolean =
        downloadManager.downloadIndex.getDownloads(*preloadLevels).use { cursor -> cursor.count > 0 }

    /**
     * toList reads and closes the cursor right away, so the returned sequence holds no open cursor
     * and can be iterated more than once.
     */
    fun downloadsFor(vararg preloadLevels: Int): Sequence<Download> =
        downloadManager.downloadIndex.getDownloads(*preloadLevels).toSequence().toList().asSequence()

    fun allDownloads(): Sequence<Download> =
        downloadManager.downloadIndex.getDownloads().toSequence().toList().asSequence()

    private fun DownloadCursor.toSequence(): Sequence<Download> = sequence {
        use {
            if (moveToFirst()) {
                do {
                    val download = download

                    // Rows whose id lacks the mapper's prefix are skipped, so index entries
                    // outside this mapper never reach callers.
                    if (DownloadIds.idOf(download).startsWith(keyMapper.prefix())) {
                        yield(download)
                    }
                } while (moveToNext())
            }
        }
    }

    fun downloadByKey(key: String): Download? {
        val id = keyMapper.map(key)
        return downloadManager.downloadIndex.getDownload(id)
    }

    /**
     * Unlike downloadByKey, which reads the persistent index, this searches only the manager's
     * in-memory current downloads.
     */
    fun findDownload(id: String): Download? {
        val key = keyMapper.map(id)
        return downloadManager.currentDownloads.firstOrNull { download -> DownloadIds.idOf(download) == key }
    }

    /**
     * Any exception from preparing or sending, other than cancellation, comes back as a failed
     * Result instead of propagating.
     */
    suspend fun preload(source: Uri, info: PreloadInfo): Result<Unit> = runCatching {
        // Preloads flow through a dedicated download service.
        enqueuePreload(source, info, PreloadDownloadServiceV2::class)
    }.onFailure { if (it is CancellationException) throw it }

    private suspend fun enqueuePreload(
        media: Uri,
        info: PreloadInfo,
        type: KClass<out DownloadService>,
    ) {
        val mediaItem = MediaItem.fromUri(media)
        val helper = DownloadHelper.forMediaItem(
            context,
            mediaItem,
            PreloadRenderersFactory(context),
            cacheDataSourceFactory
        )

        val req: DownloadRequest? = DownloadPreparer.prepare(helper, context, info, versionUtil)
        // A null request sends nothing, yet preload still returns success.
        if (req != null) {
            Timber.d("queueDownloadForV2(): Preload prepared. Sending the thing!")
            DownloadService.sendAddDownload(
                context,
                type.java,
                req,
                /* foreground= */ false
            )
        }
    }

    fun removeAll() {
        // allDownloads is already a list, so removing entries here never happens while an index
        // cursor is still open.
        for (download in allDownloads()) {
            downloadManager.removeDownload(DownloadIds.idOf(download))
        }
    }

    fun removeByKeys(vararg keys: String) {
        for (key in keys) {
            // Keys are mapped before removal, so callers pass unmapped keys.
            downloadManager.removeDownload(keyMapper.map(key))
        }
    }

    companion object
}
