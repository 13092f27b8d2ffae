/*
 * Suspends callers of awaitFrame until sendFrame delivers a frame time, then runs each caller's
 * onFrame with that time and resumes the caller with its result or thrown exception. onNewWaiter
 * is called when a waiter arrives at an empty list, so the frame producer knows a frame is needed.
 * If that callback throws, the clock fails for good, and pending and later waiters resume with the
 * same exception. One lock guards both waiter lists and the failure.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BroadcastFrameClock(
    private val onNewWaiter: (() -> Unit)? = null
) : FrameTimeSource {

    private val lock: Any = Any()
    private var waiters: MutableList<Waiter<*>> = mutableListOf()
    private var spareWaiters: MutableList<Waiter<*>> = mutableListOf()
    private var failure: Throwable? = null

    override val key: CoroutineContext.Key<*>
        get() = FrameTimeSourceKeys.keyOf(this)

    fun hasWaiters(): Boolean = synchronized(lock) { waiters.isNotEmpty() }

    fun sendFrame(frameTimeNanos: Long) {
        synchronized(lock) {
            // Swapping in the spare list before resuming means any waiter added during delivery
            // waits for the next frame. This includes one added on this thread by a resumed
            // continuation, since the lock is reentrant. The cleared list then becomes the next
            // spare, so no list is allocated per frame.
            val waitersToProcess = waiters
            waiters = spareWaiters
            spareWaiters = waitersToProcess

            for (i in waitersToProcess.indices) {
                waitersToProcess[i].resume(frameTimeNanos)
            }
            waitersToProcess.clear()
        }
    }

    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        return suspendCancellableCoroutine { co ->
            val waiter = Waiter(onFrame, co)
            val shouldKickClock: Boolean
            synchronized(lock) {
                val failure = failure
                if (failure != null) {
                    co.resumeWithException(failure)
                    return@suspendCancellableCoroutine
                } else {
                    // Only the first waiter after a frame kicks the clock: with three callers
                    // before a frame, only the first triggers onNewWaiter.
                    shouldKickClock = waiters.isEmpty()
                }
                waiters.add(waiter)
            }
            co.invokeOnCancellation {
                synchronized(lock) { waiters.remove(waiter) }
            }
            if (shouldKickClock) {
                try {
                    onNewWaiter?.invoke()
                } catch (e: Throwable) {
                    cancelAll(e)
                }
            }
        }
    }

    private fun cancelAll(cause: Throwable) {
        synchronized(lock) {
            if (failure === null) {
                failure = cause
                val waitersToCancel = waiters
                for (i in waitersToCancel.indices) {
                    waitersToCancel[i].continuation.resumeWithException(cause)
                }
                waiters.clear()
            }
        }
    }

    private class Waiter<R>(
        private val onFrame: (Long) -> R,
        val continuation: Continuation<R>
    ) {
        fun resume(frameTimeNanos: Long) {
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
    }
}
