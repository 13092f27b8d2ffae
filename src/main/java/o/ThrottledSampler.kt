package o

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * A [FrameClock] that lets the frames of [holder] through at most [rate] times per second.
 * The rate starts at [initialRate] and is raised to [resetRate] while [boostRate] is running.
 */
class ThrottledSampler(
  private val scope: CoroutineScope,
  private val initialRate: Int = 5,
  private val resetRate: Int = 20,
  private val timeout: Long = 5000,
  private val clock: () -> Long = { System.nanoTime() },
) : FrameClock {

    private var pending: CancellableContinuation<Unit>? = null
    private var rate = initialRate
    private var lastTime = 0L
    private val holder = BroadcastClock { sample() }

    private val lock = Any()

    /**
     * Cancels any pending call, then raises the sampling rate to [resetRate] until this call
     * is cancelled or [timeout] elapses. Afterwards the rate goes back to [initialRate].
     */
    suspend fun boostRate() = withTimeoutOrNull(timeout) {
      // Ending an earlier boost first runs its cancel handler, so the rate and pending value it
      // set are reset before this call sets them again.
      cancelPending()
      // Never resumed; only cancellation or the timeout ends this wait.
      suspendCancellableCoroutine<Unit> {
        synchronized(lock) {
          rate = resetRate
          pending = it
        }
        // Runs on cancellation and on the timeout alike, and restores the base rate.
        it.invokeOnCancellation {
          synchronized(lock) {
            rate = initialRate
            pending = null
          }
        }
      }
    }

    fun cancelPending() {
      synchronized(lock) {
        pending?.cancel()
      }
    }

    override suspend fun <R> withFrameTime(block: (Long) -> R) = holder.withFrameTime(block)

    private fun sample() {
      val now = clock()
      val delta: Long
      val interval: Long
      synchronized(lock) {
        delta = now - lastTime
        // This is nanoseconds per frame: a rate of 5 gives 200_000_000 (200 ms), and a rate of 20
        // gives 50 ms.
        interval = 1_000_000_000L / rate
      }

      // Waits out the rest of the interval before the next frame is recorded.
      scope.launch {
        if (delta < interval) {
          // The rest of the interval is converted to milliseconds: with a 200 ms interval and 80
          // ms elapsed, this waits 120 ms.
          delay((interval - delta) / 1_000_000L)
          recordTime(clock())
        } else {
          yield()
          recordTime(now)
        }
      }
    }

    private fun recordTime(time: Long) {
      holder.sendFrame(time)
      synchronized(lock) { lastTime = time }
    }

    companion object
  }
