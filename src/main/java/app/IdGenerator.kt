package app

import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {
    /**
     * Atomic, so concurrent callers get distinct ids until the count passes Int.MAX_VALUE and
     * wraps negative.
     */
    private val counter = AtomicInteger(0)

    // Returns the next id, starting at 1.
    fun next(): Int = counter.incrementAndGet()
}
