/*
 * Polls the latest reading from the source's StateFlow on each refresh and folds four of its
 * fields into tickers, running sums and flags. refresh does nothing while tracker.check() returns
 * true; otherwise it hands the sample, index, timestamp and elapsed time to four update methods in
 * that order. A null field clears the matching flag, and for timestamp and elapsed time also
 * resets the previous/current pair to -1, so the next value starts a new difference chain. The
 * rate accessors pass a rounded smoothTicker reading to computeRate.
 */
package app

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.roundToInt

internal class ReadingStats(
    private val source: Source,
    private val tracker: Tracker,
) {
    // region State
    private var previousIndex: Int = -1
    /**
     * -1 means no index is held yet, so the next index sets a baseline without adding a delta.
     */
    private var currentIndex: Int = -1
    private var previousValue: Int = -1
    private var lastValue: Int = -1
    /**
     * Never reset, so differences keep adding up across null gaps: timestamps 10, 15, null, 3, 7
     * give 5 + 4 = 9.
     */
    private var accumulated: Int = 0
    @JvmField
    var tracking: Boolean = false
    private var runningTotal: Double = 0.0
    private var smoothed: Double = 0.0
    private var dirty: Boolean = false
    private var hasValue: Boolean = false
    private var flipped: Boolean = false

    @JvmField
    val rawTicker = Ticker(TimeUnit.SECONDS.toNanos(1L), 0L, System::nanoTime)
    @JvmField
    val smoothTicker = Ticker(TimeUnit.SECONDS.toNanos(1L), 0L, System::nanoTime)
    private val readings: StateFlow<Readings.Reading?> = source.readings()
    // endregion

    fun currentIndexValue(): Double {
        return rawTicker.value()
    }

    fun rawTickerElapsed(): Double = rawTicker.elapsed()
    fun rawTickerNanos(): Double = rawTicker.nanos()

    // Adds the change since the previous index to the running total.
    private fun updateIndex(index: Int?) {
        if (index != null) {
            val i = index.toInt()
            previousIndex = currentIndex
            currentIndex = i
            // Only the first index after a reset is skipped; indices 4 then 9 add 5 to
            // runningTotal.
            if (previousIndex != -1) {
                val delta = currentIndex - previousIndex
                runningTotal += delta.toDouble()
            }
            smoothed = Smoother.smooth(runningTotal)
            tracking = true
        } else {
            tracking = false
            previousIndex = -1
            currentIndex = -1
        }
    }

    /**
     * Divides 500 by the rounded reading, so 250 gives 2.0; the zero check returns 0.0 instead of
     * Infinity, and a negative input gives a negative rate.
     */
    private fun computeRate(elapsedMs: Int): Double {
        return if (elapsedMs == 0) 0.0 else 500.0 / elapsedMs.toDouble()
    }

    private fun updateDirty(index: UShort?) {
        if (index != null) {
            // Masking keeps the value in 0..65535 before it is recorded.
            smoothTicker.record((index.toInt() and 0xFFFF).toDouble(), true)
            dirty = true
        } else {
            dirty = false
        }
    }

    private fun applyIndex(index: UShort?) {
        if (index != null) {
            val cur = index.toInt() and 0xFFFF
            previousValue = lastValue
            lastValue = cur
            if (previousValue != -1) {
                val delta = lastValue - previousValue
                accumulated += delta
            }
            hasValue = true
        } else {
            hasValue = false
            previousValue = -1
            lastValue = -1
        }
    }

    // Raw samples are recorded at half their byte value.
    private fun applyRaw(raw: UByte?) {
        if (raw != null) {
            val v = raw.toInt() and 0xFF
            rawTicker.record(v * 0.5, true)
            flipped = true
        } else {
            flipped = false
        }
    }

    companion object;

    public fun smoothedIndex(): Int {
        return smoothTicker.value().roundToInt()
    }

    public fun smoothedNanos(): Int {
        return smoothTicker.elapsed().roundToInt()
    }

    public fun elapsedIndex(): Int {
        return smoothTicker.current().roundToInt()
    }

    public fun smoothedValue(): Double {
        return computeRate(elapsedIndex())
    }

    public fun smoothedIndexRate(): Double {
        return computeRate(smoothedIndex())
    }

    public fun smoothedRate(): Double {
        return computeRate(smoothedNanos())
    }

    public fun refresh() {
        // While check() is true, every field and flag keeps its previous value.
        if (tracker.check()) {
            return
        }
        // Read once so all four updates see the same reading even if the flow emits during
        // refresh.
        val latest = readings.value
        applyRaw(latest?.sample())
        updateDirty(latest?.index())
        applyIndex(latest?.timestamp())
        updateIndex(latest?.elapsedTime())
    }

    public fun flippedFlag(): Boolean {
        return flipped
    }

    public fun hasValueFlag(): Boolean {
        return hasValue
    }

    public fun dirtyFlag(): Boolean {
        return dirty
    }

    public fun accumulatedCount(): Int {
        return accumulated
    }

    public fun smoothedTotal(): Double {
        return smoothed
    }

    public fun runningTotalValue(): Double {
        return runningTotal
    }
}
