/*
 * Abstracts the millisecond time source; SystemClock is the default.
 */
package o

interface Clock {
    fun currentTimeMillis(): Long
    companion object { val default: Clock = SystemClock }
}
