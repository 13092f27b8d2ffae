/*
 * Counts calls across the process: each cancelAll atomically increments the counter and returns
 * the new value, starting at 1.
 */
package o

import java.util.concurrent.atomic.AtomicInteger

object TokenCounter {
    private val counter = AtomicInteger(0)
    fun cancelAll(): Int = counter.incrementAndGet()
}
