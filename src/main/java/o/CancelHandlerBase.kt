/*
 * Works as a gate for coroutines. close clears a flag guarded by lock, and await then queues a
 * cancellable continuation. resumeAll reopens the gate, swaps the queue with a spare list and
 * resumes each queued waiter. Cancelling a waiter removes it from the queue.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Gate that suspends callers of [await] while closed and resumes them when [resumeAll] opens it again.
 */
class CancelHandlerBase {
    private val lock = Object()
    private var waiters = mutableListOf<Continuation<Unit>>()

    private var spareWaiters = mutableListOf<Continuation<Unit>>()
    private var open = true

    fun close() = synchronized(lock) { open = false }

    fun resumeAll() {
        synchronized(lock) {
            if (isOpen()) return
            // The lists are swapped so that waiters is an empty list while the old queue is
            // drained and cleared.
            val waiters = this.waiters
            this.waiters = spareWaiters
            this.spareWaiters = waiters
            open = true
            spareWaiters.forEach {
                it.resume(Unit)
            }
            spareWaiters.clear()
        }
    }

    suspend fun await() {
        if(isOpen()) return
        suspendCancellableCoroutine<Unit>{ cont->
            synchronized(lock){
                // Checks again under the lock, because resumeAll may open the gate after the
                // unlocked check above, and a continuation queued then would never be resumed.
                if (open) return@suspendCancellableCoroutine cont.resume(Unit)
                waiters.add(cont)
            }
            cont.invokeOnCancellation {
                synchronized(lock){
                    waiters.remove(cont)
                }
            }
        }
    }

    fun isOpen() = synchronized(lock) { open }

}
