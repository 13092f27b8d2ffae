package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [FrameClock] whose waiting callers are all resumed by [resumeAll] with the given time.
 * [onCancel] is invoked when a caller starts waiting while no other caller is waiting;
 * if it throws, all current and later callers fail with that exception.
 */
class AppLocalesMetadataHolderService(
    private val onCancel: (() -> Unit)? = null
) : FrameClock {

    private val lock = Any()

    /**
     * This should be `synchronized(lock)`
     */
    private var failure: Throwable? = null

    /**
     * This should be `synchronized(lock)`
     */
    private var waiters = mutableListOf<Waiter<*>>()

    /**
     * This should be `synchronized(lock)`
     */
    private var spare = mutableListOf<Waiter<*>>()

    private class Waiter<R>(private val block: (Long) -> R, val continuation: Continuation<R>) {
        fun resume(time: Long) {
            continuation.resumeWith(runCatching { block(time) })
        }
    }

    val hasWaiters: Boolean
        get() = synchronized(lock) { waiters.isNotEmpty() }

    /**
     * Key of this element in a [CoroutineContext].
     */
    override val key: CoroutineContext.Key<*>
        get() = FrameClockKeys.keyOf(this)

    /**
     * Swapping lists means callers that start waiting during this pass go into the fresh list and
     * wait for the next call. The spare list is reused, so no list is allocated per call.
     */
    fun resumeAll(time: Long) {
        synchronized(lock) {
            val oldWaiters = waiters
            val newWaiters = spare
            waiters = newWaiters
            spare = oldWaiters

            // Each block runs under the lock. runCatching hands a block's exception to its own
            // caller only.
            for (i in 0 until oldWaiters.size) oldWaiters[i].resume(time)
            oldWaiters.clear()
        }
    }

    /**
     * Suspends until [resumeAll] is called, then resumes with the result of [block] for that time.
     */
    override suspend fun <R> awaitFrame(block: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        lateinit var waiter: Waiter<R>
        // The failure check and the add share one lock, so fail() cannot miss a waiter that is
        // being added.
        val wasEmpty = synchronized(lock) {
            failure?.let {
                cont.resumeWithException(it)
                return@suspendCancellableCoroutine
            }

            waiter = Waiter(block, cont)
            val isEmpty = waiters.isEmpty()
            waiters.add(waiter)
            isEmpty
        }
        cont.invokeOnCancellation {
            synchronized(lock) {
                waiters.remove(waiter)
            }
        }
        // onCancel runs outside the lock, and only when the waiter list goes from empty to
        // non-empty.
        if (wasEmpty) {
            try {
                onCancel?.invoke()
            } catch (t: Throwable) {
                fail(t)
            }
        }
    }

    private fun fail(exception: Throwable) {
        synchronized(lock) {
            // Only the first failure is kept. Later calls leave it and the waiters unchanged.
            if (failure != null) return // already failed
            failure = exception
            for (i in 0 until waiters.size) {
                waiters[i].continuation.resumeWithException(exception)
            }
            waiters.clear()
        }
    }
}
