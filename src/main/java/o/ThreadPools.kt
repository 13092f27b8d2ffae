package o

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Thread pool creation extensions. Specifically for creating ExecutorService instances with individual threads
 * that have:
 * 1) Custom names to help identify them in logging and debugging in general.
 * 2) An owner, which can be looked up from the thread.
 *
 * Returns the owner of this thread, or null if it is not an [OwnedThread].
 */
fun Thread.threadOwner(): ThreadOwner? = (this as? OwnedThread)?.owner()

/**
 * Creates a new executor service with a single thread.
 * @param threadName Name for the thread.
 * @param threadOwner Owner of the thread.
 * @param keepCoreThread Whether the single thread is kept as a core thread. If false, the pool has no
 * core threads and its thread ends after 30 seconds without work.
 */
fun newExecutor(
    threadName: String,
    threadOwner: ThreadOwner,
    keepCoreThread: Boolean
): ExecutorService {
    val poolSize = 1
    // At most one thread, so tasks run one at a time in queue order. Up to 128 tasks can wait;
    // when the queue is full and the thread is busy, the default abort policy rejects new
    // submissions.
    return ThreadPoolExecutor(
        if (keepCoreThread) poolSize else 0,
        poolSize,
        30L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(128),
        ThreadFactory { runnable -> OwnedThread(runnable, threadName, threadOwner) }
    )
}
