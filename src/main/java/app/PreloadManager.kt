/*
 * Keeps an in-memory map from class id to preload state and exposes it as flows and queries.
 * Download manager callbacks, orchestrator updates and preload calls all funnel state changes
 * through updateDownloadState. That method writes the map on the main dispatcher, emits failures
 * to updatesFor subscribers and removes failed downloads. Preload calls that throw are recorded in
 * the state store, and updateRetryJob keeps a ticker re-preloading them while any remain. The user
 * stream restores states for a new user, clears downloads on logout and resumes downloads in state
 * 0 whenever a user is present.
 */
package app

import android.app.PendingIntent
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import com.calmevan.preload.GenericPreloadException
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.User
import com.raltabex.dto.cues.TargetMetricsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Provider
import kotlin.math.roundToInt

/** Tracks what is downloaded/downloading and provides preload actions. */
class PreloadManager @Injectable constructor(
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val preloadParser: PreloadParser,
    private val downloadStore: DownloadStore,
    private val downloadManager: DownloadManager,
    private val sizeProvider: DownloadSizeProvider,
    private val consumerProvider: Provider<PreloadOrchestrator>,
    private val downloadTracker: DownloadTracker,
    private val userPreloader: UserPreloader,
    private val stateStore: PreloadStateStore,
    private val reportMapper: PreloadMapper,
    private val healthChecker: HealthChecker,
    private val notifications: NotificationHelper,
    private val idRegistry: IdRegistry,
    userSource: UserSource,
    config: PreloadConfig
) : PreloadOrchestrator.Listener {

    /**
     * Non-null exactly while a retry ticker is running; only updateRetryJob starts or cancels it.
     */
    private var retryJob: Job? = null
    /**
     * Id from the previous user emission; it is assigned after the branches in init run, so
     * isNewUser and isLoggedOut compare against the old value.
     */
    private var currentUserId: String? = null

    /**
     * Only updateDownloadState and restoreDownloadStates assign this map; ids missing from it read
     * as Idle in preloadStatesFor.
     */
    private val preloadStates = MutableStateFlow<Map<String, PreloadState>>(emptyMap())
    /**
     * A shared flow without replay, so a failure reaches only collectors active when
     * updateDownloadState emits it.
     */
    private val updates = MutableSharedFlow<Pair<String, PreloadState.Failed>>()

    /**
     * The first access fetches the orchestrator and registers this manager as its listener, so
     * registration happens once.
     */
    private val consumer: PreloadOrchestrator by lazy {
        consumerProvider.get().also {
            Timber.d("Orchestrator: ${it::class.java.simpleName}")
            it.addListener(this)
        }
    }

    /**
     * The orchestrator is told about the change before stateFor is asked, so the derived state
     * reflects it; failures are also reported to the health checker with the class id.
     */
    private val downloadListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
            Timber.d("onDownloadChanged() called with: download = [${download.toLogString()}], finalException = [$finalException]")
            if (finalException != null) {
                val reason = GenericPreloadException(exception = finalException)
                healthChecker.report(reason, mapOf("class_id" to download.classId()))
            }
            consumer.onDownloadChanged(download, finalException)
            val state = consumer.stateFor(download, finalException)
            updateDownloadState(download.classId(), state)
            downloadTracker.onDownloadChanged(download, finalException)
            updateRetryJob()
        }

        // Setting Idle here also clears any failed marker for the class in the state store.
        override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
            notifications.dismissNotificationById(NotificationType.Download.notificationId)
            Timber.d("onDownloadRemoved() called with: download = [${download.toLogString()}]")
            consumer.onDownloadRemoved(download)
            updateDownloadState(download.classId(), PreloadState.Idle)
            updateRetryJob()
        }

        override fun onDownloadsIdle(manager: DownloadManager) {
            super.onDownloadsIdle(manager)
            updateRetryJob()
        }
    }

    /**
     * Recomputed on every map change; Ready ids whose download is no longer in the store are
     * dropped by mapNotNull.
     */
    private val preloadedClassDetails: Flow<List<ClassDetails>> = preloadStates.map { states ->
        states.filterValues { it is PreloadState.Ready }.keys.mapNotNull { getClassDetails(it) }
    }

    private val hasPreloadedClasses: Flow<Boolean> = preloadedClassDetails.map { it.isNotEmpty() }

    /**
     * The user collector starts before the listener is added, and updateRetryJob runs once so
     * failures left in the state store begin retrying.
     */
    init {
        if (config.isStateLoggingEnabled) {
            preloadStates.onEach(::logPreloadStates).launchIn(scope)
        }
        userSource.currentUser
            .onEach { user ->
                if (isNewUser(user)) {
                    userPreloader.onUserChanged(user!!)
                    restoreDownloadStates()
                } else if (isLoggedOut(user)) {
                    clearDownloads()
                }
                // This runs on every non-null emission, not only when the user changes.
                if (user != null && downloadStore.hasDownloadsInState(0)) {
                    consumer.resumeDownloads()
                }
                currentUserId = user?.id
            }
            .flowOn(dispatchers.main)
            .launchIn(scope)
        updateRetryJob()
        downloadManager.addListener(downloadListener)
    }

    /**
     * True only for a non-null user whose id differs from the previous one: first login "a" with
     * no previous id gives true, and a repeat of "a" gives false.
     */
    private fun isNewUser(user: User?): Boolean {
        val current = currentUserId != user?.id
        if (user == null || !current) return false
        return current
    }

    /**
     * Only the first null after a user counts; later nulls find currentUserId already null.
     */
    private fun isLoggedOut(user: User?): Boolean = user == null && currentUserId != null

    // Retries failed preloads while any are left, stops once there are none.
    private fun updateRetryJob() {
        // The job is created only if none exists, so repeated calls never stack tickers; each tick
        // calls retryFailedPreloads.
        if (stateStore.hasFailedPreloads()) {
            if (retryJob == null) {
                retryJob = tickerFlow(0L, 5000L)
                    .onEach { retryFailedPreloads() }
                    .flowOn(dispatchers.main)
                    .launchIn(scope)
            }
        } else if (retryJob != null) {
            retryJob?.cancel()
            retryJob = null
        }
    }

    private fun retryFailedPreloads() {
        // Ids are collected before retrying so removeFailed drops exactly the batch that was
        // re-queued.
        val classIds = stateStore.failedPreloads().map { it.classId }
        classIds.forEach { preload(it) }
        stateStore.removeFailed(classIds)
    }

    private fun logPreloadStates(states: Map<String, PreloadState>) {
        Timber.d("--> preloadState size=${states.size}")
        states.forEach { (classId, state) ->
            Timber.d("\t${classId.takeLast(4)} = $state")
        }
        Timber.d("<-- preloadState")
    }

    fun isPreloaded(classId: String): Boolean =
        preloadStates.value.filterValues { it is PreloadState.Ready }.containsKey(classId)

    /**
     * Sums downloaded bytes over every stored download, whatever its state.
     */
    fun totalSize(): Long = downloadStore.all().sumOf { it.downloadedBytes() }

    fun getDownloadedBytes(classId: String): Long? = downloadStore.find(classId)?.downloadedBytes()

    fun getClassDetails(classId: String): ClassDetails? = downloadStore.find(classId)?.let {
        preloadParser.parse(it.request.data).classDetails
    }

    fun preloadStatesFor(classId: String): Flow<PreloadState> =
        preloadStates.map { it[classId] ?: PreloadState.Idle }

    fun updatesFor(classId: String): Flow<PreloadState.Failed> =
        updates.asSharedFlow().filter { it.first == classId }.map { it.second }

    fun availableSpace(): Long {
        // full size of the downloads in state 0
        val queuedSize = downloadStore.withStates(0)
            .map { preloadParser.parse(it.request.data) }
            .sumOf { it.classDetails.estimatedSize() }
        // size still missing from the downloads in state 2
        val remainingSize = downloadStore.withStates(2).map { download ->
            preloadParser.parse(download.request.data).classDetails.estimatedSize() *
                (1 - download.progressPercent().roundToInt().coerceIn(0..100) / 100.0f)
        }.sum().toLong()
        // Example: total 1000, queued 200, one state-2 download estimated at 300 at 40 percent
        // gives 300 × 0.6 = 180 remaining, so 1000 − 180 − 200 = 620.
        val result = sizeProvider.totalSize() - remainingSize - queuedSize
        // never report a negative size
        return if (result <= 0L) 0L else result
    }

    /**
     * The orchestrator is cancelled before the store is emptied; every id then known in the map is
     * reset to Idle.
     */
    fun removeAll(): Job = scope.launch(dispatchers.main) {
        consumer.cancelAll()
        idRegistry.clear()
        downloadStore.removeAll()
        preloadStates.value.keys.forEach { updateDownloadState(it, PreloadState.Idle) }
    }

    private fun updateDownloadState(classId: String, state: PreloadState) {
        // Writes run on the main dispatcher so map updates are applied one at a time; an unchanged
        // state is skipped, so no duplicate failure emission or removal happens.
        scope.launch(dispatchers.main) {
            if (preloadStates.value[classId] == state) return@launch
            Timber.d("updateDownloadState(id: [$classId], state: [$state])")
            preloadStates.value = preloadStates.value + (classId to state)
            when {
                state is PreloadState.Failed -> {
                    updates.emit(classId to state)
                    // removeDownloads schedules Idle for the same class, so Failed is only held
                    // until that update runs.
                    removeDownloads(listOf(classId))
                }
                state is PreloadState.Idle -> stateStore.removeFailed(listOf(classId))
            }
        }
    }

    fun preload(classId: String, targetMetricsData: TargetMetricsData? = null) {
        Timber.d("preload() called with: classId = [$classId]")
        // Don't preload what is already preloaded
        val ready = preloadStates.value[classId] == PreloadState.Ready
        // Only Ready is skipped; a class already Queued is sent to the orchestrator again.
        if (ready) return
        updateDownloadState(classId, PreloadState.Queued)
        scope.launch(dispatchers.io) {
            try {
                // The orchestrator call runs on the io dispatcher; any exception marks the class
                // failed, which starts the retry ticker.
                consumer.preload(classId, targetMetricsData)
            } catch (e: Exception) {
                addFailedPreload(classId)
            }
        }
    }

    fun cancel(classId: String) {
        consumer.cancel(classId)
        removeDownloads(listOf(classId))
    }

    fun removeDownloads(ids: List<String>) {
        // All ids are removed from the store in one call; each is then registered with the id
        // registry and reset to Idle.
        downloadStore.remove(*ids.toTypedArray())
        ids.forEach {
            idRegistry.register(it)
            updateDownloadState(it, PreloadState.Idle)
        }
    }

    private fun addFailedPreload(classId: String) {
        Timber.d("addFailedPreload() called with: classId = [$classId]")
        stateStore.markFailed(classId)
        updateRetryJob()
    }

    private fun restoreDownloadStates() {
        val downloads = downloadStore.all().toList()
        // Replaces the whole map, so states of classes not in the store are dropped.
        preloadStates.value = downloads.associateBy({ it.classId() }, { reportMapper.stateOf(it) })
        consumer.onDownloadsRestored(downloads)
        downloads.forEach { downloadTracker.onDownloadRestored(it) }
    }

    // Removes every download except those in state 3.
    private fun clearDownloads() {
        consumer.reset()
        val cursor = downloadManager.index().downloads()
        // An empty cursor skips the loop because moveToFirst returns false.
        if (cursor.moveToFirst()) {
            do {
                if (cursor.download().state != 3) {
                    downloadManager.removeDownload(cursor.download().downloadId())
                    updateDownloadState(cursor.download().classId(), PreloadState.Idle)
                }
            } while (cursor.moveToNext())
        }
    }

    fun hasPreloads(): Flow<Boolean> = hasPreloadedClasses

    fun preloadedClasses(): Flow<List<ClassDetails>> = preloadedClassDetails

    private fun downloadNotification(download: Download): NotificationType.Download {
        val title = preloadParser.parse(download.request.data).classDetails.ride.title
        // Progress is truncated, so 42.9 percent shows as 42.
        val progress = download.progressPercent().toInt()
        // Passed as a lambda so the orchestrator builds the intent only when the notification
        // invokes it.
        val contentIntent: () -> PendingIntent = { consumer.contentIntent(download) }
        return NotificationType.Download(download, contentIntent, title, progress)
    }

    override fun onDownloadUpdated(classId: String, download: Download) {
        // State 2 shows or refreshes the download notification, states 3 and 4 dismiss it, and any
        // other state leaves it as it is.
        updateDownloadState(classId, reportMapper.stateOf(download))
        if (download.state == 2) {
            notifications.showNotification(downloadNotification(download))
        } else if (download.state == 3 || download.state == 4) {
            notifications.dismissNotificationById(NotificationType.Download.notificationId)
        }
    }

    companion object
}
