package o

import androidx.recyclerview.widget.SnapHelper

abstract class SnappingLayout : LayoutConfig() {

    /**
     * May return null when no snapping applies.
     */
    abstract fun snapHelper(): SnapHelper?

    // No pair by default; subclasses may provide one
    open fun createPair(first: Int, second: Int): IntPair? {
        return null
    }

    /**
     * Data class, so two pairs with equal values compare equal.
     */
    data class IntPair(
        val first: Int,
        val second: Int
    )
}
