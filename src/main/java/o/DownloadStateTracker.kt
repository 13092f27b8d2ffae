/*
 * Sends analytics events about class downloads and keeps, for each download, its last seen status
 * and update time so each status change is reported only once. trackStateTransitionFor compares an
 * incoming download's status with the stored TrackedState, keyed by DownloadKeys.keyOf. On a
 * change it parses the download's detail bytes and sends a preloaded, taken or error event, then
 * stores the new state. The stored timestamp feeds durationSinceLastEventFor, which gives the
 * seconds figure for taken, error and navigation events. The remaining public methods build events
 * from ClassDetails lists, free storage and session progress.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.RideUtils
import com.segment.analytics.Properties
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import timber.log.Timber

internal class DownloadStateTracker @Injectable constructor(
    private val tracker: EventTracker,
    private val storageInfo: StorageInfo,
    private val parser: PreloadParser,
    private val sessions: SessionProvider,
    private val downloads: DownloadRepository,
) {

    /**
     * One entry per download key, overwritten on every update; nothing in this class removes
     * entries.
     */
    private val trackedStates: MutableMap<String, TrackedState> = mutableMapOf()

    /**
     * Stores the current status without sending an event, so a later transition call with the same
     * status is skipped and durations count from this download's updatedAt.
     */
    fun initializeTrackedStateFor(download: Download) {
        Timber.d("initializeTrackedStateFor() called with: download = [${DownloadKeys.keyOf(download)}]")
        updateTrackedStateFor(download)
    }

    fun trackStateTransitionFor(download: Download, error: Throwable?) {
        Timber.d(
            "trackStateTransitionFor() called with: download = [${DownloadKeys.keyOf(download)}], " +
                "error = [$error], has download state: ${trackedStates[DownloadKeys.keyOf(download)] != null}"
        )

        // With no stored state the null status never equals the download's status, so an event is
        // sent for whatever status it has now.
        val downloadTrackedState = trackedStates[DownloadKeys.keyOf(download)]
        // Example: stored status 2 and incoming status 3 gives false, so the taken event is sent.
        val hasTransitionMatches = downloadTrackedState?.status == download.status

        when {
            // Don't do anything if states match
            hasTransitionMatches -> return
            // Track state transitions by status
            else -> {
                // Parsing happens only on a real change; unchanged statuses return before reaching
                // here.
                val parsedValue = parser.parse(download.details.bytes)
                // Only statuses 2, 3 and 4 produce events; any other status just updates the
                // stored state below.
                when (download.status) {
                    2 -> trackClassPreloaded(
                        classDetails = parsedValue.classDetails,
                    )
                    // Runs before the state is updated, so its duration is measured from the
                    // previous state's timestamp.
                    3 -> trackDownloadEvent(
                        downloadId = DownloadKeys.keyOf(download),
                        classDetails = parsedValue.classDetails,
                        downloadSize = ClassTimes.lengthOf(parsedValue.classDetails),
                    )
                    4 -> trackErrorFor(
                        classDetails = parsedValue.classDetails,
                        throwable = error,
                    )
                    else -> {
                    }
                }
            }
        }

        // Update tracked state for new state
        updateTrackedStateFor(download = download)
    }

    /**
     * numberOfPreloadsInQueue asks the repository for status-2 downloads at the moment of the
     * call.
     */
    private fun trackClassPreloaded(classDetails: ClassDetails) {
        tracker.trackEvent(
            ClassPreloadedEvent(
                details = classDetails,
                numberOfPreloadsInQueue = countDownloads(),
                downloadSize = ClassTimes.lengthOf(classDetails),
                sessionProgress = sessions.currentProgress(),
            )
        )
    }

    private fun trackDownloadEvent(
        downloadId: String,
        classDetails: ClassDetails,
        downloadSize: Long,
    ) {
        // Seconds since the stored state's timestamp, or 0 when this download has no stored state.
        val timeSinceLastEvent = durationSinceLastEventFor(
            downloadId = downloadId
        )
        tracker.trackEvent(
            ClassTakenEvent(
                classDetails,
                downloadSize,
                storageAvailable(),
                sessions.currentProgress(),
                0,
                timeSinceLastEvent,
            )
        )
    }

    /**
     * Public, so callers outside the transition flow can report errors, including with null
     * details.
     */
    fun trackErrorFor(
        classDetails: ClassDetails?,
        throwable: Throwable?,
    ) {
        // Cancellations are never reported as errors.
        if (throwable is CancellationException) return
        // Size is 0 when there are no details.
        val duration = classDetails?.let { ClassTimes.lengthOf(it) } ?: 0L
        // Null when details are null or the repository has no download for the ride id; the event
        // then gets 0.
        val getDownload = classDetails?.let {
            // The `!!` throws if the ride id is null; the found download is re-keyed with
            // DownloadKeys.keyOf before the state lookup.
            downloads.find(it.ride.id!!)?.let { download ->
                durationSinceLastEventFor(DownloadKeys.keyOf(download))
            }
        }
        tracker.trackEvent(
            ClassErrorEvent(
                details = classDetails,
                downloadSize = duration,
                storageAvailable = storageAvailable(),
                sessionProgress = sessions.currentProgress(),
                timeSinceWorkoutViewMillis = getDownload ?: 0L,
                throwable = throwable
            )
        )
    }

    /**
     * The timestamp comes from download.updatedAt, not the clock; durationSinceLastEventFor
     * subtracts it from System.currentTimeMillis, so it gives seconds only when updatedAt is in
     * epoch milliseconds.
     */
    private fun updateTrackedStateFor(download: Download) {
        val newState = TrackedState(
            downloadId = DownloadKeys.keyOf(download),
            status = download.status,
            timestamp = download.updatedAt
        )

        Timber.d("updateTrackedStateFor(): newStatus = [$newState]")

        trackedStates[DownloadKeys.keyOf(download)] = newState
    }

    /**
     * Fills four properties. Example: 5 classes with 2 taken by the user gives 5 and 2, plus the
     * formatted allowedClassesCount and formatted free storage.
     */
    private fun buildPreloadProperties(
        classDetailsList: List<ClassDetails>,
        allowedClassesCount: Long,
    ): Properties {
        val classCount = classDetailsList.size

        // Counts classes whose ride RideUtils.isTakenByUser accepts.
        val takenClassCount = classDetailsList
            .filter { RideUtils.isTakenByUser(it.ride) }
            .size

        val properties = Properties()
        with(properties) {
            put(PROPERTY_NUM_PRELOADED_CLASSES, classCount)
            put(PROPERTY_NUM_TAKEN_CLASSES, takenClassCount)
            put(PROPERTY_TOTAL_PRELOAD_SIZE, StorageFormatter.format(allowedClassesCount))
            put(PROPERTY_OFFLINE_STORAGE_TOTAL, StorageFormatter.format(storageAvailable()))
        }
        return properties
    }

    /**
     * Queries the repository on each call; nothing is cached.
     */
    private fun countDownloads(): Int {
        return downloads
            .byStatus(2)
            .count()
    }

    /**
     * Sends only the given count.
     */
    fun trackId(numberOfTakenDownloadsSinceLastPreload: Int) {
        tracker.trackEvent(
            CountEvent(
                numberOfTakenDownloadsSinceLastPreload
            )
        )
    }

    fun trackPreloadList(classDetailsList: List<ClassDetails>, allowedClassesCount: Long) {
        tracker.trackEvent(
            PreloadPropertiesEvent(
                properties = buildPreloadProperties(
                    classDetailsList = classDetailsList,
                    allowedClassesCount = allowedClassesCount
                )
            )
        )
    }

    /**
     * Same properties as trackPreloadList, with took added to the event.
     */
    fun trackPreloadListWithCount(classDetailsList: List<ClassDetails>, allowedClassesCount: Long, took: Int) {
        tracker.trackEvent(
            PreloadPropertiesWithCountEvent(
                properties = buildPreloadProperties(
                    classDetailsList = classDetailsList,
                    allowedClassesCount = allowedClassesCount
                ),
                took = took
            )
        )
    }

    /**
     * The free storage value goes into sessionValue.
     */
    fun trackEnumValue(value: Int, maxNumberOfClassesToKeep: Long, event: EnumValue) {
        tracker.trackEvent(
            EnumValueEvent(
                count = value,
                initialDuration = maxNumberOfClassesToKeep,
                deserializer = event,
                sessionValue = storageAvailable()
            )
        )
    }

    /**
     * duration is passed into the size property of buildPreloadProperties.
     */
    fun trackAliases(classDetailsList: List<ClassDetails>, duration: Long, aliases: EnumAliases) {
        tracker.trackEvent(
            AliasPropertiesEvent(
                buildPreloadProperties(classDetailsList = classDetailsList, allowedClassesCount = duration),
                aliases
            )
        )
    }

    /**
     * Same properties as trackAliases, with value and converter attached.
     */
    fun trackConverter(classDetailsList: List<ClassDetails>, duration: Long, value: Int, converter: ContentConverter) {
        tracker.trackEvent(
            ConverterEvent(
                buildPreloadProperties(classDetailsList = classDetailsList, allowedClassesCount = duration),
                value,
                converter
            )
        )
    }

    /**
     * Does nothing when no download matches downloadId.
     */
    fun trackNavigation(event: NavigationSource, downloadId: String) {
        downloads.find(downloadId)?.let { download ->
            val downloadDetails = classDetailsOf(download)
            // percent is progress rounded to the nearest whole number, e.g. 42.5 becomes 43; the
            // duration lookup uses DownloadKeys.keyOf of the found download.
            tracker.trackEvent(
                NavigationEvent(
                    details = downloadDetails,
                    percent = download.progress.roundToInt(),
                    timeSinceWorkoutViewMillis = durationSinceLastEventFor(
                        downloadId = DownloadKeys.keyOf(download)
                    ),
                    downloadSize = ClassTimes.lengthOf(downloadDetails),
                    event = event,
                    sessionProgress = sessions.currentProgress()
                )
            )
        }
    }

    /**
     * The free storage value goes into the event's duration field, and the duration argument goes
     * into initialDuration.
     */
    fun trackConverterFor(details: ClassDetails?, source: NavigationSource, duration: Long, converter: ContentConverter) {
        tracker.trackEvent(
            ConverterEventFor(
                details = details,
                source = source,
                initialDuration = duration,
                deserializer = converter,
                duration = storageAvailable()
            )
        )
    }

    /**
     * duration is passed into the size property of buildPreloadProperties.
     */
    fun trackSerializer(classDetailsList: List<ClassDetails>, duration: Long) {
        tracker.trackEvent(
            SerializerEvent(
                properties = buildPreloadProperties(classDetailsList = classDetailsList, allowedClassesCount = duration)
            )
        )
    }

    /**
     * Example: timestamp 10_000 and now 75_500 gives 65, because integer division drops the half
     * second.
     */
    private fun durationSinceLastEventFor(
        downloadId: String,
    ): Long {
        trackedStates[downloadId]?.let { state ->
            return (System.currentTimeMillis() - state.timestamp) / 1000
        } ?: Timber.d("getDurationInSecondsSinceLastEventFor(): Could not find $downloadId")
        return 0L
    }

    private fun storageAvailable(): Long {
        return storageInfo.available()
    }

    /**
     * Parses the bytes again on each call.
     */
    private fun classDetailsOf(download: Download): ClassDetails {
        return parser.parse(download.details.bytes).classDetails
    }

    /**
     * Carries the same fields as the preloaded event, plus the navigation source and free storage.
     */
    fun trackClassViewed(classDetails: ClassDetails, event: NavigationSource) {
        tracker.trackEvent(
            ClassViewedEvent(
                details = classDetails,
                numberOfPreloadsInQueue = countDownloads(),
                downloadSize = ClassTimes.lengthOf(classDetails),
                event = event,
                storageAvailable = storageAvailable(),
                sessionProgress = sessions.currentProgress(),
            )
        )
    }

    /** Last seen status of a tracked download and when it was updated */
    private class TrackedState(
        @JvmField val downloadId: String,
        val status: Int,
        val timestamp: Long
    ) {
        /**
         * Two states are equal only when id, status and timestamp all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackedState) return false

            val otherDownload = other

            return when {
                this.downloadId != otherDownload.downloadId -> false
                this.status != otherDownload.status -> false
                this.timestamp != otherDownload.timestamp -> false
                else -> true
            }
        }

        /**
         * Mixes the same three fields that equals compares, so equal states share a hash.
         */
        override fun hashCode(): Int {
            var result = downloadId.hashCode()
            result = result * 31 + status
            result = result * 31 + timestamp.hashCode()
            return result
        }

        /**
         * Prints downloadId, status and timestamp in that order; the log line in
         * updateTrackedStateFor shows this text.
         */
        override fun toString(): String {
            return "cancel(cancelAll=$downloadId, values=$status, valueOf=$timestamp)"
        }
    }

    /**
     * Property keys written by buildPreloadProperties.
     */
    companion object {
        private const val PROPERTY_NUM_PRELOADED_CLASSES = "Number of Preloaded Classes"
        private const val PROPERTY_NUM_TAKEN_CLASSES = "Number of Taken Classes"
        private const val PROPERTY_TOTAL_PRELOAD_SIZE = "Total Preload Size"
        private const val PROPERTY_OFFLINE_STORAGE_TOTAL = "Storage Available"
    }
}
