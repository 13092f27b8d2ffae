/*
 * Sends analytics events about class downloads and preloads, and keeps a per-task record of the
 * last seen status and timestamp. initializeState seeds a record, and trackStateTransition
 * compares a task's current status with that record, emits an event for status 2, 3 or 4 only when
 * the status changed, then overwrites the record. Durations reported by the download, error and
 * selection events are whole seconds since the stored timestamp, so they are 0 until a record
 * exists. The other public methods each build one event from their arguments plus available
 * storage and session values, with the preload variants sharing one Properties builder.
 */
package o

import shared.AnalyticsTracker
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.RideUtils
import com.segment.analytics.Properties
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import timber.log.Timber

class PreloadStateTracker @InjectConstructor constructor(
    private val tracker: AnalyticsTracker,
    private val storage: StorageInfo,
    private val preloadInfos: PreloadInfoSource,
    private val session: SessionSource,
    private val downloadTasks: DownloadTaskRepository
) {
    /**
     * Keyed by task id; entries are only added or replaced here, never removed, so the map grows
     * with every distinct task seen.
     */
    private val states = mutableMapOf<String, DownloadState>()

    fun initializeState(download: DownloadTask) {
        Timber.d("initializeTrackedStateFor() called with: download = [${download.id}]")
        updateState(download)
    }

    fun trackStateTransition(download: DownloadTask, error: Throwable?) {
        val downloadId = download.id
        val previousState = states[downloadId]

        Timber.d("trackStateTransitionFor() called with: download = [$downloadId], error = [$error], " +
            "has download state: ${previousState != null}")
        // A repeated report of the same status returns before any event or update, so the stored
        // timestamp keeps the time of the first report. With no record yet, any status passes.
        if (previousState != null && previousState.status == download.status) {
            return
        }

        // Fetched for every changed status, even those that emit no event.
        val preloadInfo = preloadInfos.fetch(download.request.payload)
        // Other statuses emit nothing but are still recorded below.
        when (download.status) {
            2 -> trackPreloadEvent(preloadInfo.classDetails)
            3 -> {
                // The duration is computed before updateState replaces the record, so it spans
                // from the previous status's timestamp to now; calling updateState first would
                // measure from the new timestamp instead.
                trackDownloadEvent(downloadId, preloadInfo.classDetails,
                    preloadInfo.classDetails.getOfflineVideoSizeInBytesForCallSites())
            }
            4 -> trackErrorEvent(preloadInfo.classDetails, error)
        }

        updateState(download)
    }

    private fun trackPreloadEvent(classDetails: ClassDetails) {
        tracker.trackEvent(
            PreloadClassEvent(
                classDetails = classDetails,
                preloadsCount = downloadedCount(),
                size = classDetails.getOfflineVideoSizeInBytesForCallSites(),
                action = session.zOrder()
            )
        )
    }

    /**
     * downloadsCount is sent as 0 on every call.
     */
    private fun trackDownloadEvent(downloadId: String, classDetails: ClassDetails, size: Long) {
        tracker.trackEvent(
            ClassDownloadEvent(
                classDetails = classDetails,
                size = size,
                storageAvailable = storage.availableBytes(),
                action = session.zOrder(),
                downloadsCount = 0,
                duration = durationSinceLastEvent(downloadId)
            )
        )
    }

    /**
     * Public, so it can also be called with no class; then size and duration are both sent as 0.
     */
    fun trackErrorEvent(classDetails: ClassDetails?, error: Throwable?) {
        if (error is CancellationException) {
            // Ignore cancellations.
            return
        }
        val size = classDetails?.getOfflineVideoSizeInBytesForCallSites() ?: 0L
        val download = if (classDetails != null) {
            // The !! throws if the ride has no id. The duration below is 0 when no task is found
            // for the ride or the task has no record.
            downloadTasks.taskFor(classDetails.ride.id!!)
        } else {
            null
        }
        val duration = if (download != null) {
            durationSinceLastEvent(download.id)
        } else {
            0L
        }
        tracker.trackEvent(
            ClassDownloadErrorEvent(
                classDetails = classDetails,
                size = size,
                storageAvailable = storage.availableBytes(),
                action = session.zOrder(),
                duration = duration,
                error = error)
        )
    }

    private fun updateState(download: DownloadTask) {
        val newStatus =
            DownloadState(
                taskId = download.id,
                status = download.status,
                timestamp = download.timestamp
            )
        Timber.d("updateTrackedStateFor(): newStatus = [$newStatus]")
        // Replaces any earlier record for the id; the timestamp comes from the task, not the
        // clock.
        states[download.id] = newStatus
    }

    private fun durationSinceLastEvent(downloadId: String): Long {
        return states[downloadId]
            ?.let {
                // Integer division truncates: a stored timestamp of 10000 and a current time of
                // 12999 give 2999 / 1000 = 2 seconds. A missing record yields 0 through the run
                // branch below.
                val duration = System.currentTimeMillis() - it.timestamp
                (duration / 1000) // Convert to seconds
            }
            ?: run {
                Timber.d("getDurationInSecondsSinceLastEventFor(): Could not find $downloadId")
                0L
            }
    }

    /**
     * Looks the payload up again on each call rather than caching it.
     */
    private fun classFor(download: DownloadTask): ClassDetails {
        return preloadInfos.fetch(download.request.payload).classDetails
    }

    fun trackClassWithSource(classDetails: ClassDetails, source: NavigationSource) {
        tracker.trackEvent(
            ClassSourceEvent(
                classDetails = classDetails,
                preloadsCount = downloadedCount(),
                size = classDetails.getOfflineVideoSizeInBytesForCallSites(),
                source = source,
                totalStorage = storage.availableBytes(),
                action = session.zOrder()
            )
        )
    }

    /**
     * Counts tasks with status 2 as the repository reports them now, independent of the records in
     * the map.
     */
    private fun downloadedCount() = downloadTasks
        .tasksWithStatus(2)
        .count()

    fun trackStatusChange(
        initialStatus: Int,
        downloadStorage: Long,
        listener: StatusListener
    ) {
        tracker.trackEvent(
            StatusChangedEvent(
                status = initialStatus,
                totalStorage = storage.availableBytes(),
                downloadStorage = downloadStorage,
                listener = listener
            )
        )
    }

    fun trackClassSelected(
        source: NavigationSource,
        rideId: String
    ) {
        // No event is sent when no task exists for the ride id.
        val download = downloadTasks.taskFor(rideId) ?: return
        val progress = download.progress
        val classDetails = classFor(download)

        // The progress is rounded to the nearest integer, with halves going up, so 49.5 is sent as
        // 50.
        tracker.trackEvent(
            ClassSelectedEvent(
                classDetails = classDetails,
                progress = progress.roundToInt(),
                duration = durationSinceLastEvent(download.id),
                downloadSize = classDetails.getOfflineVideoSizeInBytesForCallSites(),
                source = source,
                action = session.zOrder()
            )
        )
    }

    fun trackClassNavigation(
        classDetails: ClassDetails?,
        source: NavigationSource,
        downloadStorage: Long,
        listener: NavigationListener
    ) {
        tracker.trackEvent(
            ClassNavigationEvent(
                classDetails = classDetails,
                source = source,
                totalStorage = storage.availableBytes(),
                downloadStorage = downloadStorage,
                listener = listener
            )
        )
    }

    /**
     * These preload methods differ only in the event type and the extra values they pass; each
     * reads available storage afresh through preloadStats.
     */
    fun trackPreloadSummary(
        preloads: List<ClassDetails>,
        totalPreloadStorage: Long
    ) {
        tracker.trackEvent(
            PreloadSummaryEvent(preloadStats(preloads, totalPreloadStorage))
        )
    }

    fun trackPreloadStats(
        preloads: List<ClassDetails>,
        totalPreloadStorage: Long
    ) {
        tracker.trackEvent(
            PreloadTotalEvent(preloadStats(preloads, totalPreloadStorage))
        )
    }

    fun trackPreloadStatsResult(
        preloads: List<ClassDetails>,
        totalPreloadStorage: Long,
        result: Int
    ) {
        tracker.trackEvent(
            PreloadStatsEvent(preloadStats(preloads, totalPreloadStorage), result)
        )
    }

    fun trackPreloadStatsCallback(
        preloads: List<ClassDetails>,
        totalPreloadStorage: Long,
        callback: StatsCallback
    ) {
        tracker.trackEvent(
            PreloadStatsCallbackEvent(preloadStats(preloads, totalPreloadStorage), callback)
        )
    }

    fun trackPreloadStatsWithListener(
        preloads: List<ClassDetails>,
        totalPreloadStorage: Long,
        result: Int,
        listener: NavigationListener
    ) {
        tracker.trackEvent(
            PreloadStatsResultEvent(preloadStats(preloads, totalPreloadStorage), result, listener)
        )
    }

    fun trackReady(preloadCount: Int) {
        tracker.trackEvent(
            ReadyEvent(preloadCount)
        )
    }

    /**
     * Builds the shared property set from the preloads list; an empty list gives 0 for both
     * counts.
     */
    private fun preloadStats(
        preloads: List<ClassDetails>,
        totalPreloadStorage: Long
    ): Properties {
        val preloadCount = preloads.size
        // Counts the preloads whose ride RideUtils reports as taken, so 5 preloads with 2 taken
        // give 5 and 2.
        val takenCount = preloads.filter { RideUtils.isTakenByUser(it.ride) }.size

        return Properties().apply {
            put("Number of Preloaded Classes", preloadCount)
            put("Number of Taken Classes", takenCount)
            // Both sizes are sent as formatted text from SizeFormatter rather than raw byte
            // counts.
            put("Total Preload Size", SizeFormatter.format(totalPreloadStorage))
            put("Storage Available", SizeFormatter.format(storage.availableBytes()))
        }
    }

    /**
     * Holds the status and the task's own timestamp from the last recorded transition; equality of
     * status is what suppresses duplicate events.
     */
    private data class DownloadState(
        val taskId: String,
        val status: Int,
        val timestamp: Long
    )
}
