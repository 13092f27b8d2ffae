package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Signal a one-time event that all suspending coroutines can await.
 * Once signalled, [await] will return immediately. */
class MilestoneData : TimerObserver {
    private var signalled = false
    private var continuation : Continuation<Unit>? = null

    suspend fun await() {
        if (signalled)
            return
        // Only one continuation is stored, so each waiter keeps the earlier one and wakes it on
        // resume. Waiters then wake as a chain, newest first.
        val previous = continuation
        suspendCoroutine<Unit> { continuation = it }
        // Wake the waiter that was suspended before this one
        previous?.resume(Unit)
    }

    override fun onTimerEvent(value: MediaTimer) {
        if (!signalled) {
            // Set before resuming so later awaits return at once. Repeat events are ignored.
            signalled = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
