/*
 * Buffers playback-time events in a local store and uploads them to a server as batched posts.
 * Every request passes through one actor coroutine, so saves, deletions and upload starts run one
 * at a time in arrival order. Uploads run as flows launched in the same scope and finish later. A
 * single-workout upload builds at most one post of up to twenty batches, while a flush groups
 * events by workout, splits them into posts and sends those posts one after another. Failures are
 * reported through the reporter rather than thrown to callers.
 */
package o

import android.database.sqlite.SQLiteFullException
import com.calmevan.playback.time.common.dto.PlaybackTimeEvent
import com.raltabex.common.exceptions.NoNetworkConnectionException
import com.raltabex.dto.playback.time.PlaybackTimeBatch
import com.raltabex.dto.playback.time.PlaybackTimeEventPostData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

/**
 * The scope is built from the provider's context plus the injected dispatcher, and every actor and
 * upload coroutine runs inside it.
 */
internal class PlaybackTimeCache @Injected constructor(
    private val dao: PlaybackTimeDao,
    private val store: PlaybackTimeStore,
    private val reporter: ErrorReporter,
    scopeProvider: ScopeProvider,
    dispatchers: DispatcherProvider,
) {

    companion object {
        @JvmField
        val retryDelayMillis = TimeUnit.MINUTES.toMillis(15)

        @JvmField
        val retentionMillis = TimeUnit.HOURS.toMillis(2)

        val playType: String = "play"
        val bufferType: String = "buffer"
    }

    private val scope = CoroutineScope(scopeProvider.coroutineContext + dispatchers.dispatcher())

    /**
     * With capacity 10, an eleventh pending message makes send suspend its caller. Uploads only
     * launch flows, so the loop never waits for the network.
     */
    private val messages = scope.actor<PlaybackTimeMessage>(capacity = 10) {
        for (message in this) {
            when (message) {
                is PlaybackTimeMessage.SaveEvent -> saveWithRetry(message.event)
                is PlaybackTimeMessage.DeleteBefore -> deleteBefore(message.timestamp)
                is PlaybackTimeMessage.UploadWorkout -> uploadWorkout(message.workoutId, message.retry)
                is PlaybackTimeMessage.FlushWorkout -> flushWorkout(message.workoutId, message.retry)
            }
        }
    }

    /**
     * Once the actor channel is closed, messages are dropped silently instead of throwing.
     */
    suspend fun send(message: PlaybackTimeMessage) {
        if (!messages.isClosedForSend) {
            messages.send(message)
        }
    }

    /**
     * Only SQLiteFullException is retried. Attempts 1 and 2 purge old rows and loop, and attempt 3
     * reports. For example, an event at 10,000,000 ms purges rows before 2,800,000 ms. Any other
     * exception is reported on the first try.
     */
    private fun saveWithRetry(event: PlaybackTimeEvent) {
        val retryCount = 3
        var attempt = 1
        while (attempt < retryCount + 1) {
            try {
                store.save(event)
                return
            } catch (e: Exception) {
                if (e !is SQLiteFullException || attempt >= retryCount) {
                    reporter.report(
                        event = "PlaybackTimeCacheError",
                        message = "Failed to save event",
                        attributes = mapOf("FailMessage" to e.localizedMessage),
                    )
                    return
                } else {
                    // Free space by dropping events older than the retention window, then try again
                    deleteBefore(event.timeStamp - retentionMillis)
                }
            }
            attempt++
        }
    }

    private fun uploadWorkout(workoutId: String, retry: Boolean) {
        // A load failure becomes an empty list, so nothing is posted.
        val events = try {
            store.loadEvents(workoutId, true)
        } catch (e: Exception) {
            reporter.report(
                event = "PlaybackTimeCacheError",
                message = "Failed to retrieve events",
                attributes = mapOf("FailMessage" to e.localizedMessage),
            )
            emptyList()
        }
        if (events.isNotEmpty()) {
            // buildPost sets sent on every event it visits, so the filter below must run after it.
            val data = buildPost(workoutId, events)
            // Events left out of the post stay unsent and are kept for a later upload.
            val postedEvents = events.filter { it.sent }
            // Batches are empty when every loaded event was already sent, and then no request is
            // made.
            if (data.batches.isNotEmpty()) {
                try {
                    uploadPost(data, retry) { store.deleteEvents(postedEvents) }
                } catch (e: Exception) {
                    reporter.report(
                        event = "PlaybackTimeCacheError",
                        message = "Failed to save event",
                        attributes = mapOf("FailMessage" to e.localizedMessage),
                    )
                }
            }
        }
    }

    private fun flushWorkout(workoutId: String, retry: Boolean) {
        val events = try {
            // Events are grouped later by each event's own workoutId, not by this argument.
            store.findEvents(workoutId)
        } catch (e: Exception) {
            reporter.report(
                event = "PlaybackTimeCacheError",
                message = "Failed to retrieve events",
                attributes = mapOf("FailMessage" to e.localizedMessage),
            )
            emptyList()
        }
        if (events.isNotEmpty()) {
            val posts = groupByWorkout(events)
            if (posts.isNotEmpty()) {
                // Posts are sent from the last index down, so the final post of the last workout
                // goes first.
                val index = posts.lastIndex
                uploadPosts(index, posts, retry)
            }
        }
    }

    private fun uploadPosts(index: Int, posts: List<PlaybackTimeEventPostData>, retry: Boolean) {
        val data = posts[index]
        // The next post starts only inside this success callback. A post that keeps failing with a
        // retryable error therefore stops all lower-indexed posts, for example posts 1 and 0 when
        // post 2 fails.
        uploadPost(data, retry) {
            val metricTimeStamps = mutableListOf<Long>()
            data.batches.forEach { batch ->
                metricTimeStamps.addAll(batch.metrics.map { it.timestamp })
            }
            // Rows are matched by the timestamps of the audio metrics carried in this post. If
            // this call throws, runSuccess reports it and the recursive call below never runs.
            store.deleteByTimestamps(metricTimeStamps)
            // Posts are uploaded one after another, from the last one down to the first
            if (index > 0) {
                uploadPosts(index - 1, posts, retry)
            }
        }
    }

    private fun uploadPost(
        post: PlaybackTimeEventPostData,
        retry: Boolean,
        onSuccess: () -> Unit,
    ) {
        // The flow is cold, so the upload runs only when launchIn collects it.
        val flow = flow {
            dao.upload(post)
            emit(Unit)
        }
        // Retry only when asked to, and only for missing network or server errors
        flow.retryWithDelay(retryDelayMillis) { cause ->
            retry && (cause is NoNetworkConnectionException || cause is HttpException && cause.code() >= 500)
        }
            // Client errors will not succeed on a later try, so they are handled like a success
            .catch { cause -> if (cause is HttpException && cause.code() < 500) runSuccess(onSuccess) }
            .onEach { runSuccess(onSuccess) }
            .launchIn(CoroutineScope(scope.coroutineContext))
    }

    /**
     * This catches callback exceptions so a store failure is reported instead of failing the
     * collecting flow.
     */
    private fun runSuccess(onSuccess: () -> Unit) {
        try {
            onSuccess()
        } catch (e: Exception) {
            reporter.report(
                event = "PlaybackTimeCacheError",
                message = "Failed to update events",
                attributes = mapOf("FailMessage" to e.localizedMessage),
            )
        }
    }

    private fun deleteBefore(timestamp: Long) {
        try {
            store.deleteBefore(timestamp)
        } catch (e: Exception) {
            reporter.report(
                event = "PlaybackTimeCacheError",
                message = "Failed to delete events",
                attributes = mapOf("FailMessage" to e.localizedMessage),
            )
        }
    }

    private fun buildPost(workoutId: String, events: List<PlaybackTimeEvent>): PlaybackTimeEventPostData =
        buildPosts(workoutId, events, false).first()

    /**
     * A new batch starts whenever batchNumber changes from the previous event. Events are
     * therefore expected to arrive grouped by batch, and non-adjacent events with the same number
     * form separate batches.
     */
    private fun buildPosts(
        workoutId: String,
        events: List<PlaybackTimeEvent>,
        split: Boolean,
    ): List<PlaybackTimeEventPostData> {
        val posts = mutableListOf<PlaybackTimeEventPostData>()
        var batches = mutableListOf<PlaybackTimeBatch>()
        // Batch number -1 makes the first event always open a new batch. Removing this sentinel is
        // harmless because it is never added.
        var currentBatch = PlaybackTimeBatch(-1, emptyList())
        var currentEvents = currentBatch.events.toMutableList()
        var currentAudioMetrics = currentBatch.metrics.orEmpty().toMutableList()
        var hasModifiedBatch = false
        for (event in events) {
            if (currentBatch.batchNumber != event.batchNumber) {
                // A batch without unsent events is not posted again
                if (!hasModifiedBatch) {
                    batches.remove(currentBatch)
                }
                // In split mode, 45 modified batches become posts of 20, 20 and 5.
                if (split && batches.size >= 20) {
                    posts.add(PlaybackTimeEventPostData(workoutId, batches))
                    batches = mutableListOf()
                } else if (batches.size >= 20) {
                    // Events after this point are never visited, so their sent flag stays false.
                    break
                }
                currentEvents = mutableListOf()
                currentAudioMetrics = mutableListOf()
                // The batch holds the same mutable lists that later events are added to.
                currentBatch = PlaybackTimeBatch(event.batchNumber, currentEvents, metrics = currentAudioMetrics)
                batches.add(currentBatch)
                hasModifiedBatch = false
            }
            currentEvents.add(event.toDto())
            event.audioPlaybackData?.let { data ->
                currentAudioMetrics.add(data.toAudioDto(event.timeStamp))
            }
            if (!event.sent) {
                hasModifiedBatch = true
            }
            // Events in batches dropped for having nothing new are also marked sent.
            event.sent = true
        }
        if (!hasModifiedBatch) {
            batches.remove(currentBatch)
        }
        val data = PlaybackTimeEventPostData(workoutId, batches)
        // This keeps a trailing post that equals an already-added one from being added twice.
        if (!posts.contains(data)) {
            posts.add(data)
        }
        return posts
    }

    private fun groupByWorkout(events: List<PlaybackTimeEvent>): List<PlaybackTimeEventPostData> {
        // mutableMapOf keeps insertion order, so workouts appear in first-seen order and events
        // keep their load order.
        val groupedEvents = mutableMapOf<String, MutableList<PlaybackTimeEvent>>()
        events.forEach { event ->
            groupedEvents.getOrPut(event.workoutId) { mutableListOf() }.add(event)
        }
        val posts = mutableListOf<PlaybackTimeEventPostData>()
        groupedEvents.forEach { entry ->
            posts.addAll(buildPosts(entry.key, entry.value, true))
        }
        return posts
    }
}
