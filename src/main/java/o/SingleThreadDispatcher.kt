/*
 * Wraps a one-thread executor as a coroutine dispatcher, so all work dispatched on it runs one
 * task at a time on that thread until close shuts it down.
 */
package o

import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class SingleThreadDispatcher : Closeable {
    private val executorDispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val dispatcher: CoroutineDispatcher
        get() = executorDispatcher

    private var closed = false

    /**
     * The flag makes repeated calls do nothing after the first.
     */
    override fun close() {
        if (!closed) {
            executorDispatcher.close()
            closed = true
        }
    }
}
