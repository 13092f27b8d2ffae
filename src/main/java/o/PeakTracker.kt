/*
 * Abstract base holding current and previous readings, a threshold, a last input and a nullable
 * boxed value, which subclasses set through protected updaters and callers read through public
 * getters. Subclasses must implement updateLocation, and addSample feeds a window of at most 30
 * samples that drives a running maximum.
 */
package o

import android.location.Location
import java.lang.reflect.InvocationTargetException

abstract class PeakTracker {
    /**
     * Only addSample changes this, and each update takes the larger of the new candidate and this
     * value, so it never drops.
     */
    private var runningMax = 0.0
    private var threshold = 0.0
    private var current = 0.0
    private var previous = 0.0
    private var lastInput = 0.0
    private var boxedValue: Double? = null

    private val window = mutableListOf<Double>()
    private val range = 2..20

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    abstract fun updateLocation(location: Location)

    open fun setActive(value: Boolean) {
    }

    fun updateCurrent(value: Double) {
        current = value
    }

    protected fun updatePrevious(value: Double) {
        previous = value
    }

    protected fun updateThreshold(value: Double) {
        threshold = value
    }

    /**
     * Compares against the fixed 30.0, not the threshold field.
     */
    fun isAboveThreshold(): Boolean = current > 30.0

    open fun isIdle(): Boolean = true

    fun currentSample(): Double = readCurrent()

    fun previousSample(): Double = readPrevious()

    protected fun addSample(sample: Double) {
        window.add(sample)
        // keep only the most recent 30 samples
        repeat(maxOf(window.size - 30, 0)) { window.removeAt(0) }
        // Until 30 samples are held, the candidate is the threshold, so with threshold 5,
        // runningMax 0 and a first sample of 12 the result is 5.
        val max = if (window.size >= 30) maxOf(window.maxOrNull() ?: runningMax, runningMax) else maxOf(threshold, runningMax)
        runningMax = max
    }

    open fun reset() {
        // reset hook
    }

    protected fun updateBoxed(value: Double?) {
        boxedValue = value
    }

    protected fun updateLastInput(value: Double) {
        lastInput = value
    }

    fun readLastInput(): Double = lastInput

    fun readBoxed(): Double? = boxedValue

    fun readThreshold(): Double = threshold

    protected fun readRange(): IntRange = range

    private fun readCurrent(): Double = current

    private fun readPrevious(): Double = previous

    fun readRunningMax(): Double = runningMax

    companion object
}
