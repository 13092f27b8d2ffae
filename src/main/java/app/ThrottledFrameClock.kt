/*
 * Paces frames so they arrive no faster than a sample rate, and raises that rate while a caller
 * waits for a frame. withFrameNanos hands work to a FrameTimer whose callback, launchFrameDelay,
 * measures the time since the last recorded frame. It then launches a coroutine in scope that
 * waits out the rest of the interval and records the new frame time. sampleRate, lastFrameTime and
 * frameContinuation are shared and read or written under lock.
 */
package app

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlin.coroutines.CoroutineContext

internal class ThrottledFrameClock(
    private val scope: CoroutineScope,
    private val initialSampleRate: Int = NON_FRAME_SAMPLE_RATE,
    private val defaultSampleRate: Int = FRAME_SAMPLE_RATE,
    private val timeoutMillis: Long = DEFAULT_FRAME_TIMEOUT_MS,
    private val nanoTime: () -> Long = { System.nanoTime() },
) : FrameClock {

    private val frameTimer = FrameTimer { launchFrameDelay() }

    private val lock = Any()
    private var lastFrameTime = 0L
    private var sampleRate = initialSampleRate
    private var frameContinuation: CancellableContinuation<Unit>? = null

    companion object {
        private const val FRAME_SAMPLE_RATE = 20
        private const val NON_FRAME_SAMPLE_RATE = 5
        private const val DEFAULT_FRAME_TIMEOUT_MS = 5_000L
        private const val NANOS_PER_MILLI = 1_000_000L
        private const val NANOS_PER_SECOND = 1_000_000_000L
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        return frameTimer.withFrameNanos(onFrame)
    }

    /**
     * Switches to the higher sample rate until the timeout elapses or the wait is cancelled,
     * after which the initial sample rate is restored.
     */
    suspend fun awaitFrameWithTimeout(): Unit? {
        return withTimeoutOrNull(timeoutMillis) {
            // Cancels any earlier waiter first, so at most one continuation is held at a time.
            cancelPendingFrame()
            suspendCancellableCoroutine { continuation ->
                synchronized(lock) {
                    sampleRate = defaultSampleRate
                    frameContinuation = continuation
                }
                // Runs on timeout or outside cancellation, putting the slower initial rate back.
                continuation.invokeOnCancellation {
                    synchronized(lock) {
                        sampleRate = initialSampleRate
                        frameContinuation = null
                    }
                }
            }
        }
    }

    fun cancelPendingFrame() {
        synchronized(lock) {
            frameContinuation?.cancel()
        }
    }

    // Delays the next frame so that frames are not produced faster than the current sample rate.
    private fun launchFrameDelay() {
        val frameStartTime = nanoTime()
        val delta: Long
        val maxInterval: Long
        synchronized(lock) {
            delta = frameStartTime - lastFrameTime
            // Interval per frame, for example 1_000_000_000 / 20 = 50 ms at the default rate, or
            // 200 ms at 5.
            maxInterval = NANOS_PER_SECOND / sampleRate
        }
        scope.launch {
            if (delta < maxInterval) {
                // With a 50 ms interval and delta of 30 ms this waits 20 ms. Integer division
                // drops any sub-millisecond remainder.
                delay((maxInterval - delta) / NANOS_PER_MILLI)
                // Takes a fresh reading after the delay, so the next interval counts from when the
                // frame was actually let through.
                setLastFrameTime(nanoTime())
            } else {
                // Already past the interval, so the coroutine only yields and keeps the original
                // start time.
                yield()
                setLastFrameTime(frameStartTime)
            }
        }
    }

    private fun setLastFrameTime(newTime: Long) {
        frameTimer.recordFrameTime(newTime)
        synchronized(lock) {
            lastFrameTime = newTime
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = ElementKeys.keyOf(this)
}
