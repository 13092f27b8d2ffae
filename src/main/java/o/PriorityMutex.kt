/*
 * Runs suspending blocks one at a time under a Mutex. A new caller can cancel the running block
 * when its priority is at least as high. withPriority first installs its Mutation as current,
 * cancelling the previous one, and only then waits for the lock. The cancelled holder releases the
 * lock in its finally block. tryRun bypasses the priority record and runs only when the lock is
 * free.
 */
package o

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class PriorityMutex {

    private val current: AtomicReference<Mutation?> = AtomicReference(null)

    private val mutex: Mutex = Mutex()

    suspend fun <R> withPriority(priority: MutatePriority, block: suspend () -> R): R {
        return coroutineScope {
            // The Job of this coroutineScope, so cancelling the Mutation cancels the block running
            // inside this scope.
            val mutation = Mutation(priority = priority, job = coroutineContext[Job]!!)
            // Runs before lock so a caller with higher or equal priority cancels the current
            // holder instead of queueing behind it. A lower priority throws here without ever
            // taking the lock.
            replaceCurrent(mutation = mutation)
            mutex.lock()
            try {
                block()
            } finally {
                // Clears current only if it still holds this mutation, so a newer mutation that
                // replaced it is not erased.
                current.compareAndSet(mutation, null)
                mutex.unlock()
            }
        }
    }

    fun tryRun(block: () -> Unit): Boolean {
        // Returns false without running block when the lock is held; no Mutation is registered, so
        // this run neither cancels nor can be cancelled by withPriority.
        val tryLock = mutex.tryLock()
        if (tryLock) {
            try {
                block()
            } finally {
                mutex.unlock()
            }
        }
        return tryLock
    }

    // Installs the new mutation and cancels the previous one, unless the previous one has a higher priority.
    private fun replaceCurrent(mutation: Mutation) {
        var previous: Mutation?
        do {
            previous = current.get()
            // Equal priority passes isAtLeast and replaces the previous mutation. The continue
            // jumps to the compareAndSet condition, which retries if current changed since get.
            if (previous == null || mutation.isAtLeast(other = previous)) continue
            throw CancellationException("Current mutation had a higher priority")
        } while (!current.compareAndSet(previous, mutation))
        // Cancels only after the new mutation is installed.
        previous?.cancel()
    }

    private class Mutation(
        val priority: MutatePriority,
        val job: Job
    ) {

        fun isAtLeast(other: Mutation): Boolean {
            // Enum compareTo follows MutatePriority's declaration order.
            val result: Int = priority.compareTo(other.priority)
            return result >= 0
        }

        fun cancel() {
            job.cancel()
        }
    }
}
