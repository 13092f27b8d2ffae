/*
 * Tracks preload downloads through their change callbacks and keeps at most one polling job for
 * each active download id. Each job reads the download from the repository and passes it to
 * updateProgress until the download stops or disappears. The callbacks and the polling coroutines
 * share the progressJobs map. preload turns class details into a "preload" URI and saves it. A
 * finished download with a fatal error has its progress cancelled, and onError ignores it.
 */
package o

import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.offline.DownloadService
import com.calmevan.preload.core.PreloadDownloadServiceV2
import com.calmevan.preload.dto.PreloadInfo
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class ClassPreloadManager @Injected constructor(private val appContext: Context,
                       preloadRepository: PreloadRepository,
                       scope: PreloadScope,
                       private val dispatchers: ContextProvider,
                       private val detailsRepository: DetailsRepository,
                       private val errorReporter: ErrorReporter,
                       private val progressCanceller: ProgressCanceller,
                       reader: ReaderCache,
                       cache: AnnotationCache) :
        PreloadManager(reader, cache) {
    private val preloadRepository: PreloadRepository = preloadRepository
    private val scope: PreloadScope = scope
    /**
     * This is a concurrent map because the callbacks and the background polling coroutines both
     * add and remove entries in it.
     */
    private val progressJobs: MutableMap<String, Job> = ConcurrentHashMap()

    public override fun onDownloadChanged(download: PreloadDownload, exception: Exception?) {
        handleDownload(download)

        // Progress is cancelled only when the download is finished and the exception is fatal.
        // onError uses the same check to return Ignore.
        if (isFinished(download) && isFatal(exception)) {
            progressCanceller.cancel(idOf(download))
        }
    }

    public override fun onDownloadsLoaded(downloads: List<PreloadDownload>) {
        for (download in downloads) {
            handleDownload(download)
        }
    }

    public override fun onIdle() {
        DownloadService.cancelAll(appContext,
                PreloadDownloadServiceV2::class.java,
                false)
    }

    private fun handleDownload(download: PreloadDownload) {
        val downloadId = idOf(download)

        // A download that is not stopped gets at most one progress job per id; a stopped one
        // cancels that job.
        when (isStopped(download)) {
            true -> cancelProgressJob(downloadId)
            else -> {
                // Change events repeat for the same download, so this check keeps a second poller
                // from starting while one is already stored for the id.
                if (progressJobs.containsKey(downloadId).not()) {
                    Timber.d("onDownloadChanged(): Starting download progress job for $downloadId")
                    progressJobs[downloadId] = startProgressJob(downloadId)
                }
                Unit
            }
        }
    }

    // Polls the download every second; stops polling once the download is gone.
    private fun startProgressJob(id: String): Job {
        return tickerFlow(0, 1000)
                .onEach {
                    val download = preloadRepository.getDownload(id)
                    when (download) {
                        // The job cancels itself here. Its map entry is removed first, so a later
                        // change event can start a fresh job for the same id.
                        null -> cancelProgressJob(id)
                        else -> updateProgress(id,
                                download)
                    }
                }.flowOn(dispatchers.background())
                .launchIn(scope)
    }

    private fun cancelProgressJob(id: String) {
        // remove returns null for an id with no job, so cancelling an unknown or already-cancelled
        // id does nothing.
        progressJobs.remove(id)?.run {
            Timber.d("cancelProgressJobFor(): Cancelling download progress job for $id")
            cancel()
        }
    }

    override suspend fun preload(id: String): Result<Unit> {
        return try {
            // A missing details value throws here. The catch below turns that into a failed Result
            // instead of letting it escape.
            val details = detailsRepository.getDetails(id)
                    .value()!!

            val uri = Uri.Builder()
                    .scheme(PROTOCOL_PRELOAD)
                    .authority(id)
                    .path(details.getDownloadPath())
                    .build()

            // onFailure only reports the error and returns the same Result, so callers still see
            // the failure.
            preloadRepository.savePreload(uri,
                    PreloadInfo(keyResolver().resolve(id),
                            details))
                    .onFailure {
                        errorReporter.report(details,
                                it)
                    }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun ClassDetails.getDownloadPath(): String {
        return ride.getVodStreamUrl()
                ?.let { Uri.parse(it) }
                ?.path
                ?.let {
                    when {
                        it.isBlank() -> ride.getFileNameFor()
                        it == "/" -> ride.getFileNameFor()
                        else -> it
                    }
                } ?: ride.getFileNameFor()
    }

    private fun Ride.getFileNameFor(): String {
        // Audio classes get "audio.m4a" and all other classes get "video.m3u8".
        return when (RideUtils.isAudioClass(this)) {
            true -> "audio.m4a"
            false -> "video.m3u8"
        }
    }

    override fun getPendingIntent(download: PreloadDownload): PendingIntent {
        // Request code 0 with FLAG_UPDATE_CURRENT means calls whose intents match share one
        // PendingIntent, and each call replaces its extras.
        return PendingIntent.getService(appContext,
                0,
                DownloadService.values(
                        appContext,
                        PreloadDownloadServiceV2::class.java,
                        actionOf(download),
                        true
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onError(download: PreloadDownload, exception: Exception?): ErrorResult {
        // Only a finished download with a fatal exception is ignored. Every other case falls
        // through to the parent handling.
        return when (isFinished(download)) {
            true -> when (isFatal(exception)) {
                true -> ErrorResult.Ignore
                else -> super.onError(download, exception)
            }
            else -> super.onError(download, exception)
        }
    }

    companion object {
        private const val PROTOCOL_PRELOAD = "preload"
    }
}
