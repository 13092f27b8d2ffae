package app

import javax.inject.Inject

/**
 * Splits an original size into the space before and after the selected content and the size left
 * between them, sharing out the free space according to [adapter].
 */
class SpacingCalculator @Inject constructor(private val adapter: SpacingAlignment) {
    fun spacing(
        originalSize: Float,
        leftSelected: Float,
        rightSelected: Float,
        selected: Float,
    ): Spacing {
        // Free space is only shared out when centering, and never goes below zero.
        val totalSpace = originalSize - leftSelected - rightSelected - selected
        val offsetSize = when (adapter) {
            // If the sides and selection exceed originalSize, this clamps to zero, leaving
            // remaining smaller than selected.
            SpacingAlignment.Center -> totalSpace.coerceAtLeast(0f)
            else -> 0f
        }
        // Each side gets half of the free space.
        val leftSize = leftSelected + offsetSize / 2f
        val rightSize = rightSelected + offsetSize / 2f
        // Example with Center: 100, 10, 20 and 30 give free space 40, left 30, right 40 and
        // remaining 30, equal to selected. Any other alignment keeps left 10 and right 20, so
        // remaining is 70.
        return Spacing(
            left = leftSize,
            right = rightSize,
            remaining = (originalSize - leftSize - rightSize),
        )
    }

    /**
     * [Spacing] represents the spacing around a selected size.
     * @param remaining the size left between [left] and [right]
     * @param left the left side of the content
     * @param right the right side of the content
     */
    data class Spacing(
        val remaining: Float,
        val left: Float,
        val right: Float,
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$remaining, findIgnoreUnknownProperties=$left, BuiltInFictitiousFunctionClassFactory=$right)"
    }
}
