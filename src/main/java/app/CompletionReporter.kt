/*
 * Construction marks a run as scheduled and hands a runnable to the executor. When that runnable
 * runs, it invokes the callback only if pendingCount is zero and finish has not happened yet, and
 * then it calls finish. finish marks the reporter finished, runs each queued pending callback and
 * clears the queue. All state is read and written under one lock, and the callbacks also run while
 * that lock is held.
 */
package app

import java.util.concurrent.Executor

/**
 * Invokes [callback] once when nothing is pending, then runs and clears the
 * callbacks waiting for completion.
 */
class CompletionReporter(private val executor: Executor, private val callback: () -> Unit) {

    private val lock: Any = Any()

    private val pending: MutableList<() -> Unit> = mutableListOf()

    private var pendingCount: Int = 0

    private var finished: Boolean = false

    private var scheduled: Boolean = false


    val isFinished: Boolean
        get() = synchronized(lock) { finished }


    private val runnable = Runnable {
        synchronized(lock) {
            scheduled = false
            // If finish was called before the executor ran this, callback is skipped.
            if (pendingCount == 0 && !finished) {
                callback()
                finish()
            }
        }
    }

    init {
        synchronized(lock) {
            scheduled = true
        }
        executor.execute(runnable)
    }


    fun finish() {
        synchronized(lock) {
            finished = true
            pending.forEach {
                it()
            }
            pending.clear()
        }
    }
}
