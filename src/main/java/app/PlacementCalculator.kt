/*
 * Splits a span of length total into a middle size and two insets, and with Center alignment
 * widens both insets equally so the middle shrinks to spacing wherever the span is larger than
 * start, end and spacing combined.
 */
package app

class PlacementCalculator @InjectConstructor constructor(private val alignment: ContentAlignment) {
    class Placement(
        @JvmField val size: Float,
        private val start: Float,
        private val end: Float
    ) {
        fun getStart(): Float {
            return start
        }

        fun getEnd(): Float {
            return end
        }

        fun component2(): Float {
            return start
        }

        fun component3(): Float {
            return end
        }

        fun component1(): Float {
            return size
        }

        /**
         * Float.compareTo is used, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
         * consistent with the bit-based hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Placement) return false

            if (this.size.compareTo(other.size) != 0) return false
            if (this.start.compareTo(other.start) != 0) return false
            return this.end.compareTo(other.end) == 0
        }

        override fun hashCode(): Int {
            return (size.toBits() * 31 + start.toBits()) * 31 + end.toBits()
        }

        override fun toString(): String {
            return "INotificationSideChannel(" +
                    "INotificationSideChannel=$size, " +
                    "cancelAll=${this.start}, " +
                    "valueOf=${this.end})"
        }
    }

    fun calculate(
        total: Float,
        start: Float,
        end: Float,
        spacing: Float
    ): Placement {
        // Only centred content shares the free space equally between both sides
        val remainingSpace = if (alignment == ContentAlignment.Center) {
            (total - start - end - spacing).coerceAtLeast(0F)
        } else {
            0F
        }
        val offset = remainingSpace / 2
        // For example, with Center, total 100, start 10, end 10 and spacing 40 give remaining 40
        // and offset 20, so size 40, start 30 and end 30. Any other alignment keeps the offset at
        // 0, so size becomes 80.
        return Placement(
            total - (start + offset) - (end + offset),
            start + offset,
            end + offset
        )
    }
}
