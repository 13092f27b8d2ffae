/*
 * Wraps an Int as a typed paint style, with its two allowed values held in the companion.
 */
package o

/**
 * Paint style, either [fill] or [stroke].
 */
@JvmInline
value class PaintStyle private constructor(val value: Int) {
    companion object {
        val fill = PaintStyle(0)

        val stroke = PaintStyle(1)
    }

    override fun toString(): String {
        // Instances compare by their wrapped Int, so any value other than 0 or 1 prints Unknown.
        return when (this) {
            fill -> "Fill"
            stroke -> "Stroke"
            else -> "Unknown"
        }
    }
}
