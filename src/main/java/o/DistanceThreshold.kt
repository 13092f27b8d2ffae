package o

import kotlin.math.sign

/** [SwipeThreshold] that lies a fixed distance from the start value, toward the target value. */
@Deprecated(level = DeprecationLevel.WARNING, message = "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. " +
    "Please see developer.android.com for an overview of the changes and a migration guide.")
data class DistanceThreshold(
    /**
     * Distance from the start value at which the threshold lies.
     */
    private val fraction: Dimension,
) : SwipeThreshold {
    override fun PixelDensity.computeThreshold(
        to: Float,
        position: Float
    ): Float {
        // With to=100, position=40 and a fraction of 32px, sign(-60)=-1 gives 68. When position
        // equals to, sign is 0 and the result is to.
        return to + toPixels(fraction) * sign(position - to)
    }
}
