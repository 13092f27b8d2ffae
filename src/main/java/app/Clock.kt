package app

/** Wall-clock and elapsed time, as [SystemTimeSource] reads them from the system. */
interface Clock {
    fun currentTimeMillis(): Long

    fun elapsedRealtime(): Long
}
