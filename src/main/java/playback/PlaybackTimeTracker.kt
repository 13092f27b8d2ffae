/*
 * Polls the current playback info once per tick and sends a tick event to the sink, tagged with a
 * stream index derived from the playback time. start resets the index state, reports an elapsed
 * time and launches the ticker on the shared scope. Each tick spaces itself from the previous one,
 * reads the info under a time limit, derives the index and sends the event. setWorkoutId and
 * syncWorkout send workout sync messages in their own coroutines. cachedIndex and baseTimeMs are
 * shared by reset and indexFor, and return to their start values on each start or sync.
 */
package playback

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject as InjectConstructor

class PlaybackTimeTracker @InjectConstructor constructor(
    private val offsetSource: OffsetCalculator,
    private val infoSource: PlaybackInfoSource,
    private val sink: EventSink,
    private val clock: PlayerClock,
    private val tickSource: TickSource,
    contextProvider: ContextProvider
) {

    /**
     * Starts empty, and setWorkoutId sends no sync while it is empty, but syncWorkout sends
     * whatever value it holds.
     */
    var currentWorkoutId = ""
        private set

    /**
     * -1 means no index has been derived since the last reset, so the next indexFor call loads it
     * from offsetSource.
     */
    var cachedIndex = -1
        private set

    @JvmField
    var baseTimeMs = 0L

    /**
     * -1 marks that no tick has run yet, so the first tick never waits; reset does not restore it.
     */
    var cachedTimeMs = -1L

    private val appContext = CoroutineScope(contextProvider.provide())

    fun setWorkoutId(workoutId: String) {
        currentWorkoutId = workoutId
        CoroutineScope(appContext.coroutineContext).launch {
            if (currentWorkoutId.isNotEmpty()) {
                sink.send(EventMessage.WorkoutSync(currentWorkoutId, true))
            }

            cancel()
        }
    }

    fun start() {
        // Resetting first makes the first tick derive its index afresh instead of continuing an
        // earlier count.
        reset()
        reportElapsed()
        // Each emission runs tick inside appContext.
        tickSource.ticker(tickMs) { tick() }.launchIn(appContext)
    }

    fun syncWorkout() {
        reset()
        CoroutineScope(appContext.coroutineContext).launch {
            sink.send(EventMessage.WorkoutSync(currentWorkoutId, true))
            cancel()
        }
    }

    private fun reset() {
        tickSource.reset()
        cachedIndex = -1
        baseTimeMs = 0
    }

    private fun reportElapsed() {
        CoroutineScope(appContext.coroutineContext).launch {
            // The value sent is the clock time minus two hours.
            sink.send(EventMessage.ElapsedTime(clock.now() - longTimeoutMs))
        }
    }

    // Waits a little when the previous tick was less than a second ago.
    private suspend fun tick() {
        val now = clock.now()
        val delta = now - cachedTimeMs
        // For example, a previous tick at 1000 ms and now at 1400 ms gives a delta of 400, which
        // is under 1000, so this waits 450 ms.
        if (cachedTimeMs >= 0 && delta < tickMs) {
            delay(delta + 50)
        }

        cachedTimeMs = now
        waitForInfo()
    }

    private suspend fun waitForInfo() {
        // The lookup and both sends must finish within 5 seconds, or the tick is abandoned; ticking
        // continues.
        withTimeoutOrNull(5000L) {
            val playbackInfo = infoSource.current()
            // If the workout id or the playback state is missing, the tick ends without sending
            // anything.
            val workoutId = playbackInfo.workoutId ?: return@withTimeoutOrNull
            val playbackState = playbackInfo.playbackState ?: return@withTimeoutOrNull

            val prevIndex = cachedIndex
            val streamIndex = indexFor(workoutId, playbackInfo.currentTime)
            // A WorkoutIdSync is sent only when an index had already been derived and it changed,
            // not on the first derivation after a reset.
            if (prevIndex != -1 && prevIndex != streamIndex) {
                sink.send(EventMessage.WorkoutIdSync(workoutId, false))
            }

            // The event carries both the tracked currentWorkoutId and the workout id reported by
            // the info source.
            val message = EventMessage.PlaybackTick(
                PlaybackTimeEvent(
                    currentWorkoutId,
                    workoutId,
                    streamIndex,
                    playbackState,
                    playbackInfo.secondsSinceClassStart,
                    playbackInfo.currentTime,
                    audioPlaybackData = playbackInfo.audioPlaybackData
                )
            )
            sink.send(message)
        }
    }

    // Starts from the saved index for the workout (or 0) and moves to the next index
    // once 30 seconds have passed since the current one began.
    private fun indexFor(workoutId: String, timeMs: Long): Int {
        // If the lookup gives (3, 60000) and timeMs is 95000, the index becomes 3 and then 4,
        // because 95000 is at least 90000, and the base becomes 95000. Without a lookup result the
        // base equals timeMs, so the index stays at 0 on that call. The index rises by at most one
        // per call.
        if (cachedIndex == -1) {
            val activityStart = offsetSource.lookup(workoutId)
            if (activityStart == null) {
                cachedIndex = 0
                baseTimeMs = timeMs
            } else {
                cachedIndex = activityStart.first
                baseTimeMs = activityStart.second
            }
        }

        if (timeMs >= baseTimeMs + shortTimeoutMs) {
            cachedIndex++
            baseTimeMs = timeMs
        }

        return cachedIndex
    }

    companion object {
        @JvmField
        val shortTimeoutMs = TimeUnit.SECONDS.toMillis(30)
        val longTimeoutMs = TimeUnit.HOURS.toMillis(2)
        @JvmField
        val tickMs = TimeUnit.SECONDS.toMillis(1)
    }

    /**
     * Each provider is built on first access and then reused, and spanFor runs inside the factory
     * lambda.
     */
    class SpanConfig @InjectConstructor constructor(private val spanLookup: SpanLookup) {
        val loadingSpan: ViewTypes.ViewTypeProvider by lazy {
            ViewTypeFactory.create { spanLookup.spanFor(ViewTypeNames.Spans.portal_list_loading_span) }
        }
        val errorSpan: ViewTypes.ViewTypeProvider by lazy {
            ViewTypeFactory.create { spanLookup.spanFor(ViewTypeNames.Spans.portal_list_error_span) }
        }
        val bannerSpan: ViewTypes.ViewTypeProvider by lazy {
            ViewTypeFactory.create { spanLookup.spanFor(ViewTypeNames.Spans.portal_list_banner_span) }
        }
        val categorySpan: ViewTypes.ViewTypeProvider by lazy {
            ViewTypeFactory.create { spanLookup.spanFor(ViewTypeNames.Spans.portal_list_category_span) }
        }
    }
}
