/*
 * Wraps an Executor so that tasks run one after another in submission order. execute queues a
 * wrapper and starts it only when no task is active, and each wrapper calls runNext when it
 * finishes.
 */
package app

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs submitted tasks one at a time, in submission order, on [executor].
 */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private val lock = Any()

    override fun execute(runnable: Runnable) {
        synchronized(lock) {
            tasks.offer(Runnable { runTask(runnable, this) })
            if (active == null) {
                runNext()
            }
        }
    }

    fun runNext() {
        synchronized(lock) {
            val next = tasks.poll()
            // An empty queue leaves active null, so the next execute call starts the chain again.
            active = next
            if (next != null) {
                executor.execute(next)
            }
        }
    }

    companion object {
        private fun runTask(runnable: Runnable, serialExecutor: SerialExecutor) {
            try {
                runnable.run()
            } finally {
                // Runs in finally so that a task which throws still passes control to the next
                // one.
                serialExecutor.runNext()
            }
        }
    }
}
