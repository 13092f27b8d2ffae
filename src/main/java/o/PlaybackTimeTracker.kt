package o

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class PlaybackTimeTracker @Injectable constructor(
  private val eventCache: PlaybackEventCache,
  private val playbackSource: PlaybackSource,
  private val eventSink: EventSink,
  private val playbackClock: PlaybackClock,
  private val ticker: Ticker,
  contextProvider: ContextProvider,
) {
  private val scope = CoroutineScope(contextProvider.getContext())

  companion object {
    @JvmField
    val TICK_MS = TimeUnit.SECONDS.toMillis(1)

    @JvmField
    val DEDUP_WINDOW_MS = TimeUnit.SECONDS.toMillis(30)

    val LONG_WINDOW_MS = TimeUnit.HOURS.toMillis(2)
  }

  private var workoutId: String = ""

  @JvmField
  var lastReportedTime: Long = 0L

  private var tier: Int = -1

  private var playbackTime: Long = -1L

  /**
   * Sets [workoutId] and, if it is not empty, sends it to the sink.
   */
  fun setWorkoutId(workoutId: String) {
    this.workoutId = workoutId
    CoroutineScope(scope.coroutineContext).launch {
      // Reads the field when the coroutine runs, so a later setWorkoutId before then wins.
      if (this@PlaybackTimeTracker.workoutId.isNotEmpty()) {
        eventSink.send(SinkMessage.WorkoutStart(this@PlaybackTimeTracker.workoutId, true))
      }
      cancel()
    }
  }

  /**
   * Starts periodic ticks and reporting output.
   */
  fun startTracking() {
    // Stops any running ticker first and forces getTier to reload from the cache.
    resetTier()
    trackElapsed()
    ticker
      .launchTicks(TICK_MS) {
        val currentTime = playbackClock.currentTime()
        val elapsed = currentTime - playbackTime
        // Wait a little when the previous tick was less than a second ago
        if (playbackTime >= 0L && elapsed < 1000L) {
          // Waits the gap plus 50 ms: a previous tick 400 ms ago gives a 450 ms pause. Skipped
          // before the first tick, while playbackTime is still -1.
          delay(elapsed + 50)
        }
        onPlaybackTimeChanged(currentTime)
        reportTimeout()
      }
      .launchIn(scope)
  }

  private suspend fun emitPlaybackTime() {
    val currentPlaybackInstant = playbackSource.currentInstant()
    if (currentPlaybackInstant.workoutId == null || currentPlaybackInstant.playbackState == null) {
      return
    }

    // Tier changed since the last report
    val lastWorkoutTier = tier
    val currentWorkoutTier = getTier(
      workoutId = currentPlaybackInstant.workoutId,
      playbackTime = currentPlaybackInstant.currentTime,
    )
    // A -1 tier means the state was just reset, so the first report after a reset never sends
    // WorkoutRef.
    if (lastWorkoutTier != -1 && lastWorkoutTier != currentWorkoutTier) {
      eventSink.send(SinkMessage.WorkoutRef(currentPlaybackInstant.workoutId, false))
    }

    val playbackTimeEvent = PlaybackTimeEvent(
      workoutId,
      currentPlaybackInstant.workoutId,
      currentWorkoutTier,
      currentPlaybackInstant.playbackState,
      currentPlaybackInstant.secondsSinceClassStart,
      currentPlaybackInstant.currentTime,
      audioPlaybackData = currentPlaybackInstant.audioPlaybackData,
    )
    eventSink.send(SinkMessage.PlaybackTimeEventMessage(playbackTimeEvent))
  }

  private suspend fun reportTimeout() {
    // Abandons the report if it takes over 5 s; ticking continues.
    withTimeoutOrNull(5000) {
      emitPlaybackTime()
    }
  }

  /**
   * Stops the ticks, resets the tier state and reports the current [workoutId] to the [EventSink].
   */
  fun onTick() {
    resetTier()

    // Report
    CoroutineScope(scope.coroutineContext).launch {
      // Unlike setWorkoutId, this sends even an empty workoutId.
      eventSink.send(SinkMessage.WorkoutStart(workoutId, true))
      cancel()
    }
  }

  /**
   * Stops the ticker and resets the entire tier state to default.
   */
  private fun resetTier() {
    ticker.stop()
    tier = -1
    lastReportedTime = 0L
  }

  private fun trackElapsed() {
    CoroutineScope(scope.coroutineContext).launch {
      val currentTime = playbackClock.currentTime()
      // Reports clock time minus two hours: 10000000 gives 2800000.
      val elapsedTime = currentTime - LONG_WINDOW_MS
      eventSink.send(SinkMessage.Elapsed(elapsedTime))
    }
  }

  /**
   * If the tier state was reset, loads [tier] and [lastReportedTime] from the cache for [workoutId],
   * or starts at tier 0. Moves to the next tier once [playbackTime] is at least [DEDUP_WINDOW_MS]
   * past [lastReportedTime].
   */
  private fun getTier(workoutId: String, playbackTime: Long): Int {
    // If it's been reset, load from the cache
    if (tier == -1) {
      val tierPair = eventCache.load(workoutId)
      if (tierPair == null) {
        tier = 0
        lastReportedTime = playbackTime
      } else {
        tier = tierPair.first
        lastReportedTime = tierPair.second
      }
    }

    // Update the current tier state
    if (playbackTime >= lastReportedTime + DEDUP_WINDOW_MS) {
      // Advances at most one tier per call, however far playback has moved: with lastReportedTime
      // 10000, both 40000 and 100000 give one step and reset lastReportedTime to that time.
      ++tier
      lastReportedTime = playbackTime
    }
    return tier
  }

  fun onPlaybackTimeChanged(playbackTime: Long) {
    this.playbackTime = playbackTime
  }

  fun currentPlaybackTime(): Long = playbackTime

  fun currentWorkoutId(): String = workoutId

  fun currentTier(): Int = tier
}
