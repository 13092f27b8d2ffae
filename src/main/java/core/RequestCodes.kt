package core

import java.util.concurrent.atomic.AtomicInteger

/**
 * Request codes for permission requests, one per request. They stay within the lower 16 bits that
 * FragmentActivity accepts.
 */
object RequestCodes {
    private val last = AtomicInteger()

    @JvmStatic
    fun next(): Int = last.incrementAndGet() and 0xffff
}
