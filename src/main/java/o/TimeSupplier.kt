package o

/**
 * Returns the time in milliseconds since the unix epoch.
 */

internal object TimeSupplier : () -> Long {

    override fun invoke(): Long {
        return currentTimeMillis()
    }

    /**
     * Wall-clock time, so it can jump when the system clock is changed.
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

}
