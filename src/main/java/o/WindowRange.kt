/*
 * Tracks a position and exposes, through a range holder, the fixed-size window that contains it,
 * widened by the margin. setPosition recomputes the range only when the position actually changes.
 */
package o

import kotlin.ranges.IntRange

class WindowRange(initialPosition: Int, private val windowSize: Int, margin: Int) : ValueProvider {
    private val margin: Int = margin
    private val holder: RangeHolder = RangeHolders.of(
        calculate(initialPosition, windowSize, margin),
        RangeHolders.defaultValue()
    )
    private var position = initialPosition
    override val current: Any?
        get() = range()

    private fun setRange(range: IntRange) {
        holder.current = range
    }

    fun range(): IntRange {
        return holder.current as IntRange
    }

    fun setPosition(position: Int) {
        if (position != this.position) {
            this.position = position
            setRange(calculate(position, windowSize, margin))
        }
    }

    private companion object RangeCalculator {
        // Snaps the position down to the start of its window, then widens the range by margin on both sides.
        private fun calculate(position: Int, windowSize: Int, margin: Int): IntRange {
            // With windowSize 10 and margin 2, position 27 gives base 20 and the range 18 until
            // 32. Position 3 gives base 0, and the start is clamped to give 0 until 12.
            val base = position / windowSize * windowSize
            return kotlin.math.max(base - margin, 0) until base + windowSize + margin
        }
    }
}
