/*
 * Wraps a Density so that every conversion is passed through unchanged, and adds a gate that
 * callers can suspend on. The gate is a Mutex that stays locked while waiting. reset() takes the
 * lock and clears both flags. signal() or cancel() then sets its flag and unlocks the mutex, which
 * wakes any caller suspended in awaitIdle(). awaitIdle() reports which of the two released it.
 */
package o

import kotlinx.coroutines.sync.Mutex

internal class SuspendingDensity(private val density: Density) :
    DensityGate {
    private val mutex = Mutex()
    private var signaled = false
    private var cancelled = false

    /**
     * Mutex.unlock throws IllegalStateException when the mutex is not locked, so call this, like
     * cancel(), only after reset() has taken the lock.
     */
    fun signal() {
        signaled = true
        mutex.unlock()
    }

    fun cancel() {
        cancelled = true
        mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        signaled = false
        cancelled = false
    }

    /**
     * Returns true when released by cancel() and false when released by signal(). If either flag
     * is already set, it returns at once without touching the mutex.
     */
    override suspend fun awaitIdle(): Boolean {
        if (!cancelled && !signaled) {
            // Suspends until signal() or cancel() releases the mutex
            mutex.lock()
            // Releases the lock right after acquiring it, so a woken caller does not keep the
            // mutex held.
            mutex.unlock()
        }
        return cancelled
    }

    override fun floatToLong(f: Float): Long {
        return density.floatToLong(f)
    }

    override fun scaledFloatToLong(f: Float): Long {
        return density.scaledFloatToLong(f)
    }

    override fun clampSizeLong(l: Long): Long {
        return density.clampSizeLong(l)
    }

    override fun toScaledFloat(f: Float): Float {
        return density.toScaledFloat(f)
    }

    override fun longToSizeFloat(l: Long): Float {
        return density.longToSizeFloat(l)
    }

    override fun roundSizeLong(l: Long): Long {
        return density.roundSizeLong(l)
    }

    override fun intToFloat(i: Int): Float {
        return density.intToFloat(i)
    }

    override fun toUnscaledFloat(f: Float): Float {
        return density.toUnscaledFloat(f)
    }

    override fun toDpFromLong(l: Long): Float {
        return density.toDpFromLong(l)
    }

    override fun roundFloatToInt(f: Float): Int {
        return density.roundFloatToInt(f)
    }

    override fun roundLongToInt(l: Long): Int {
        return density.roundLongToInt(l)
    }

    override fun scale(): Float {
        return density.scale()
    }

    override fun secondaryScale(): Float {
        return density.secondaryScale()
    }
}
