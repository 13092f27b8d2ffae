/*
 * Wraps a text alignment in an inline int class so it carries no object overhead. Seven named
 * constants are defined in the companion, and toString maps each one to its name.
 */
package o

/**
 * A text alignment stored as an int; unknown values print as "Invalid".
 */
@JvmInline
public value class TextAlignment internal constructor(public val value: Int) {
    public companion object {
        public val Left: TextAlignment = TextAlignment(1)

        public val Right: TextAlignment = TextAlignment(2)

        public val Center: TextAlignment = TextAlignment(3)

        public val Justify: TextAlignment = TextAlignment(4)

        public val Start: TextAlignment = TextAlignment(5)

        public val End: TextAlignment = TextAlignment(6)

        /**
         * Int.MIN_VALUE keeps this marker clear of the 1 to 6 range used by the real alignments.
         */
        public val Unspecified: TextAlignment = TextAlignment(Int.MIN_VALUE)
    }

    /**
     * Matches by wrapped value, so an instance built with the same int as a constant prints that
     * constant's name. Any other int, such as 0, prints "Invalid".
     */
    override fun toString(): String {
        return when (this) {
            Left -> "Left"
            Right -> "Right"
            Center -> "Center"
            Justify -> "Justify"
            Start -> "Start"
            End -> "End"
            Unspecified -> "Unspecified"
            else -> "Invalid"
        }
    }
}
