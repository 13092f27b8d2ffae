/*
 * Runs suspending mutations one at a time, and a new call cancels the running one unless that one
 * has higher priority. mutate swaps its request into an atomic slot, cancels the replaced job,
 * then waits for the mutex. tryRun ignores priority and runs only when the mutex is free.
 */
package app

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import androidx.compose.foundation.MutatePriority as MutationPriority

class PriorityMutex {
    private val mutex = Mutex()
    private val current = AtomicReference<Request?>(null)

    private class Request(
        private val command: MutationPriority,
        private val job: Job
    ) {
        // Because the comparison is >=, an equal priority also wins, so a same-priority call
        // preempts the running one.
        fun hasPriorityOver(other: Request) = command >= other.command
        fun cancel() {
            job.cancel()
        }
    }

    /**
     * @throws CancellationException if current mutation has a higher priority.
     */
    private fun replace(request: Request) {
        // Another caller may swap the slot between get and compareAndSet, so the loop retries and
        // re-checks priority against the new holder.
        while (true) {
            val previous = current.get()
            if (previous != null && !request.hasPriorityOver(previous)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, request)) {
                previous?.cancel()
                return
            }
        }
    }

    /**
     * @throws CancellationException if current mutation has a higher priority.
     */
    suspend fun <R> mutate(command: MutationPriority, block: suspend () -> R): R = coroutineScope {
        val request = Request(command, coroutineContext[Job]!!)
        replace(request)
        mutex.lock()

        try {
            block()
        } finally {
            // Clears the slot only while it still holds this request, so a newer request is never
            // wiped out.
            current.compareAndSet(request, null)
            mutex.unlock()
        }
    }

    fun tryRun(block: () -> Unit): Boolean {
        val locked = mutex.tryLock()
        if (locked) {
            try {
                block()
            } finally {
                mutex.unlock()
            }
        }

        return locked
    }
}
