/*
 * Wraps window bounds in a WindowBounds so that equality and hashing follow the wrapper, while
 * bounds returns a Rect converted on each read.
 */
package o

import android.graphics.Rect

/**
 * Holds the bounds of a window area.
 *
 * Two instances are equal when their wrapped bounds are equal.
 */
class BoundsResult(
    private val rectWrapper: WindowBounds
) {
    constructor(bounds: Rect) : this(WindowBounds(bounds))

    /** Provides the bounds, i.e. position and size, as a [Rect]. */
    val bounds: Rect
        get() = rectWrapper.toRect()

    override fun toString(): String {
        return "WindowMetrics { bounds: $bounds }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a
        // BoundsResult.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        return rectWrapper == (other as BoundsResult).rectWrapper
    }

    override fun hashCode(): Int {
        // Hashes the same wrapper that equals compares, so equal instances always have equal hash
        // codes.
        return rectWrapper.hashCode()
    }
}
