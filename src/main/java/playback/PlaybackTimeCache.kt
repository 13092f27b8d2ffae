/*
 * Queues playback-time actions through one actor coroutine, so saving, pruning and upload setup
 * against the DAO run one at a time. Saving retries on a full database after pruning older events.
 * Uploads build posts of at most 20 batches per workout and skip batches whose events were all
 * sent. Each upload runs in a coroutine launched from the shared scope, so the actor does not wait
 * for it. After a success, or a rejection below status 500, the events are written back with sent
 * flags or deleted, and paged sends only then move to the previous page.
 */
package playback

import shared.AnalyticsTracker
import android.database.sqlite.SQLiteFullException
import com.calmevan.playback.time.common.dto.PlaybackTimeEvent
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.playback.time.AudioPlaybackTimeMetric
import com.raltabex.dto.playback.time.PlaybackTimeBatch
import com.raltabex.dto.playback.time.PlaybackTimeEventPostData
import com.raltabex.dto.playback.time.PlaybackTimeMetric
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException
import javax.inject.Inject as Injected

/**
 * Central cache for playback time events.
 */
class PlaybackTimeCache @Injected constructor(
    parentScope: ApplicationScope,
    private val service: PlaybackTimeService,
    private val dao: PlaybackTimeEventDao,
    contextProvider: CoroutineContextProvider,
    private val analytics: AnalyticsTracker,
    private val repository: PlaybackTimeEventRepository
) {

    /**
     * Uploads are launched with this scope's context, so they share its job and are cancelled with
     * it.
     */
    private val scope = CoroutineScope(parentScope.coroutineContext + contextProvider.getContext())

    /**
     * Up to ten actions can wait here, and after that enqueue suspends. Each action finishes
     * before the next is read.
     */
    private val eventChannel = scope.actor<PlaybackTimeAction>(capacity = 10) {
        for (event in channel) {
            when (event) {
                is PlaybackTimeAction.SaveEvent -> saveEvent(event.getEvent())
                is PlaybackTimeAction.SendPendingEvents -> sendEvents(event.getWorkoutId(), event.getDeleteOnFailure())
                is PlaybackTimeAction.DeleteOlderEvents -> deleteOlderEvents(event.getTimestamp())
                is PlaybackTimeAction.SendBatchedEvents -> sendBatchedEvents(event.getWorkoutId(), event.getDeleteOnFailure())
            }
        }
    }

    suspend fun enqueue(event: PlaybackTimeAction) {
        // Once the channel is closed, actions are dropped silently.
        if (!eventChannel.isClosedForSend) {
            eventChannel.send(event)
        }
    }

    /**
     * Tries to save an event a few times.
     * If saving fails, it remove old events and tries again. If it fails, simply drops the event.
     */
    private fun saveEvent(event: PlaybackTimeEvent) {
        // tries counts attempts, so the loop allows SAVE_RETRY_COUNT (3) inserts in all.
        var tries = 1
        while (tries < SAVE_RETRY_COUNT + 1) {
            try {
                dao.insertEvent(event)
                return
            } catch (e: Exception) {
                // Only a full database is retried. If attempts 1 and 2 fail with
                // SQLiteFullException, each prunes and retries. A third failure, or any other
                // exception, is logged and the event is dropped.
                if (e is SQLiteFullException && tries < SAVE_RETRY_COUNT) {
                    // Example: an event timestamp of 10,000,000 deletes events before 2,800,000.
                    tries++
                    deleteOlderEvents(event.timeStamp - removeWindowMillis)
                } else {
                    logError("Failed to save event", e)
                    return
                }
            }
        }
    }

    /**
     * Sends the events of a workout in one post and updates them in the cache once done.
     */
    private fun sendBatchedEvents(workoutId: String, deleteOnFailure: Boolean) {
        // A failed read is logged and treated as no events.
        val events = try {
            repository.getWorkoutEvents(workoutId, true)
        } catch (e: Exception) {
            logError("Failed to retrieve events", e)
            emptyList()
        }
        if (events.isEmpty()) return

        // Building also sets sent = true on every event it reads, so updateEvents later writes
        // those flags.
        val data = buildPostData(workoutId, events)
        // Empty when every batch read held only sent events.
        if (data.batches.isEmpty()) return

        // This only guards starting the upload, since its errors are handled inside launchUpload's
        // own coroutine.
        try {
            launchUpload(data, deleteOnFailure) { dao.updateEvents(events) }
        } catch (e: Exception) {
            logError("Failed to save event", e)
        }
    }

    /**
     * Send and deletes events pending sends.
     */
    private fun sendEvents(workoutId: String, deleteOnFailure: Boolean) {
        val events = try {
            repository.getEvents(workoutId)
        } catch (e: Exception) {
            logError("Failed to retrieve events", e)
            emptyList()
        }
        if (events.isEmpty()) return

        val workouts = groupByWorkout(events)
        if (workouts.isEmpty()) return

        // Starting from the last page, each earlier page is sent only after the later one
        // completes.
        sendPageRecursive(workouts.lastIndex, workouts, deleteOnFailure)
    }

    /**
     * Uploads the pages from last to first, deleting the events of each page once it is done.
     */
    private fun sendPageRecursive(index: Int, workouts: List<PlaybackTimeEventPostData>, deleteOnFailure: Boolean) {
        val data = workouts[index]
        launchUpload(data, deleteOnFailure) {
            // Deletes by the timestamps of the posted metrics, so only events in the posted
            // batches are removed.
            dao.deleteEvents(data.batches.flatMap { it.metrics }.map { it.timestamp })
            // This runs inside the completion, so if the upload ends without completion, the
            // earlier pages stay cached.
            if (index > 0) sendPageRecursive(index - 1, workouts, deleteOnFailure)
        }
    }

    /**
     * Posts the data, retrying on network and server errors when allowed.
     * Success and client errors both run [onComplete].
     */
    private fun launchUpload(data: PlaybackTimeEventPostData, deleteOnFailure: Boolean, onComplete: () -> Unit) {
        // The flow posts once and emits one Unit. Retry is allowed only when deleteOnFailure is
        // set and the error is NoNetworkConnectionException or a status of 500 or above, within 15
        // minutes. catch runs completion only for statuses below 500, and other errors end
        // silently. Because catch does not emit, onEach runs only on success, so completion runs
        // at most once.
        flow { service.postEvents(data); emit(Unit) }
            .retryWithTimeout(maxDurationMillis) { deleteOnFailure && (it is NoNetworkConnectionException || (it is HttpException && it.code() >= 500)) }
            .catch { if (it is HttpException && it.code() < 500) runCompletion(onComplete) }
            .onEach { runCompletion(onComplete) }
            .launchIn(CoroutineScope(scope.coroutineContext))
    }

    /**
     * A DAO failure in the completion is logged instead of escaping into the upload coroutine.
     */
    private fun runCompletion(onComplete: () -> Unit) {
        try {
            onComplete()
        } catch (e: Exception) {
            logError("Failed to update events", e)
        }
    }

    /**
     * Tries to delete older events, if fails, simply logs the exception with analytics.
     */
    private fun deleteOlderEvents(deleteUntil: Long) {
        try {
            dao.deleteEventsBefore(deleteUntil)
        } catch (e: Exception) {
            logError("Failed to delete events", e)
        }
    }

    private fun buildPostData(workoutId: String, events: List<PlaybackTimeEvent>): PlaybackTimeEventPostData {
        // Without force, exactly one page is returned, because the final page is always added when
        // none exists, so first() cannot throw.
        return buildPostDataList(workoutId, events, false).first()
    }

    private fun buildPostDataList(workoutId: String, events: List<PlaybackTimeEvent>,
                                  force: Boolean): List<PlaybackTimeEventPostData> {
        // Events must be ordered so each batch's events are contiguous, since a batch number that
        // reappears later opens a new batch.
        val batchPage = mutableListOf<PlaybackTimeEventPostData>()
        var batches = mutableListOf<PlaybackTimeBatch>()
        // The placeholder is never in batches, so the first real batch number always opens a new
        // batch.
        var batch = PlaybackTimeBatch(INVALID_BATCH, emptyList())
        var metrics = mutableListOf<PlaybackTimeMetric>()
        var audioMetrics = mutableListOf<AudioPlaybackTimeMetric>()
        var hasPending = 0
        for (event in events) {
            if (batch.batchNumber != event.batchNumber) {
                // Fully sent batches are dropped before counting, so the 20-batch limit counts
                // only batches with pending events.
                if (hasPending == 0) batches.remove(batch)
                // Example: 45 pending batches with force give pages of 20, 20 and 5. Without
                // force, the loop stops at the 21st batch and its events keep their flags.
                if (force && batches.size >= MAX_BATCH_SIZE) {
                    batchPage.add(PlaybackTimeEventPostData(workoutId, batches))
                    batches = mutableListOf()
                } else if (batches.size >= MAX_BATCH_SIZE) break

                metrics = mutableListOf()
                audioMetrics = mutableListOf()
                // The batch holds the same lists later events are added to, so it fills as the
                // loop runs.
                batch = PlaybackTimeBatch(event.batchNumber, metrics, audioEvents = audioMetrics)
                batches.add(batch)
                hasPending = 0
            }
            metrics.add(PlaybackTimeMetricMapper.toMetric(event))
            event.audioPlaybackData?.let { audioMetrics.add(PlaybackTimeMetricMapper.toAudioMetric(it, event.timeStamp)) }
            // Becomes 1 once any event of the current batch is unsent.
            hasPending = hasPending or if (event.sent) 0 else 1 //Check pending sends.
            event.sent = true
        }
        if (hasPending == 0) batches.remove(batch) //Drop the last batch if all its events were already sent.

        // Adds the trailing page unless an equal page is already listed.
        PlaybackTimeEventPostData(workoutId, batches).let { if (it !in batchPage) batchPage += it }
        return batchPage
    }

    private fun groupByWorkout(events: List<PlaybackTimeEvent>): List<PlaybackTimeEventPostData> {
        val map = mutableMapOf<String, MutableList<PlaybackTimeEvent>>()
        // mutableMapOf keeps the order in which workouts first appear, and each workout's events
        // keep their input order.
        events.forEach { map.getOrPut(it.workoutId, { mutableListOf() }) += it }
        return map.flatMap { buildPostDataList(it.key, it.value, force = true) }
    }

    /**
     * A fixed text is sent when the exception has no localized message.
     */
    private fun logError(message: String, e: Exception) {
        analytics.track("PlaybackTimeCacheError", message, mapOf("FailMessage" to (e.localizedMessage
            ?: "Localized message is null")))
    }

    companion object {
        /**
         * This is the total number of insert attempts, not extra retries.
         */
        private const val SAVE_RETRY_COUNT = 3
        private const val INVALID_BATCH = -1
        private const val MAX_BATCH_SIZE = 20
        val PLAY_TAG = "play"
        val BUFFER_TAG = "buffer"
        /**
         * 15 minutes, or 900,000 ms, the limit given to retryWithTimeout.
         */
        @JvmField
        val maxDurationMillis = TimeUnit.MINUTES.toMillis(15)
        /**
         * 2 hours, or 7,200,000 ms, the pruning window used when the database is full.
         */
        @JvmField
        val removeWindowMillis = TimeUnit.HOURS.toMillis(2)
    }
}
