/*
 * Suspends callers of await while closed and resumes every queued waiter at once when open runs,
 * with all state guarded by one lock. Open swaps the two lists so resumed continuations leave the
 * queue before new callers can join it.
 */
package app

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Open by default. While closed, callers of [await] suspend until [open] resumes them.
 */
class Gate {
    private val lock = Any()
    private var waiters: MutableList<Continuation<Unit>> = mutableListOf()
    private var spare: MutableList<Continuation<Unit>> = mutableListOf()
    private var opened = true

    fun isOpen(): Boolean = synchronized(lock) {
        opened
    }

    fun close() {
        synchronized(lock) {
            opened = false
        }
    }

    fun open() {
        synchronized(lock) {
            if (isOpen()) {
                return
            }

            val tmp = waiters
            waiters = spare
            spare = tmp
            opened = true
            tmp.forEach { it.resume(Unit) }
            tmp.clear()
        }
    }

    suspend fun await() {
        if (isOpen()) {
            return
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(lock) {
                // Rechecked under the lock because open may run between the fast check and here; a
                // waiter added after that would never be resumed.
                if (opened) {
                    continuation.resume(Unit)
                    return@suspendCancellableCoroutine
                }
                waiters.add(continuation)
            }

            continuation.invokeOnCancellation {
                synchronized(lock) {
                    waiters.remove(continuation)
                }
            }
        }
    }
}
