package o

import android.os.Handler
import android.os.Looper

/**
 * Collects callbacks and runs them together in a single message on the main thread.
 */
object MainThreadCallbackQueue {
    private val pending: MutableList<() -> Unit> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())

    fun enqueue(runnable: () -> Unit) {
        val isEmpty = synchronized(pending) {
            val wasEmpty = pending.isEmpty()
            pending.add(runnable)
            wasEmpty
        }
        // Only the first callback of a batch schedules the drain.
        if (isEmpty) {
            // Callbacks enqueued before the drain runs join this batch and need no post of their
            // own.
            handler.post { drain() }
        }
    }

    @JvmStatic
    private fun drain() {
        // Callbacks run in the order they were enqueued. The batch is taken and the list cleared
        // before any of them run.
        val batch: List<() -> Unit>
        synchronized(pending) {
            batch = ArrayList(pending)
            pending.clear()
        }
        for (function in batch) {
            function.invoke()
        }
    }
}
