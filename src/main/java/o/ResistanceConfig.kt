package o

import kotlin.math.PI
import kotlin.math.sin

/**
 * Config defining the resistance calculations in [Swipeable].
 *
 * @param basis See [computeResistance] for details.
 * @param factorAtMin See [computeResistance] for details.
 * @param factorAtMax See [computeResistance] for details.
 */
@Deprecated(
    "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. Please see developer.android.com for an overview of the changes and a migration guide."
)
class ResistanceConfig(
    @JvmField val basis: Float,
    @JvmField val factorAtMin: Float,
    @JvmField val factorAtMax: Float
) {
    /**
     * Maps an overflow past the bounds to a resistance offset, using the factor of the side
     * the overflow is on.
     */
    fun computeResistance(overflow: Float): Float {
        // Negative overflow uses factorAtMin; zero takes factorAtMax but still yields 0, since
        // sin(0) is 0.
        val factor = if (overflow < 0f) factorAtMin else factorAtMax
        // A zero factor gives no resistance on that side and avoids dividing by zero.
        if (factor == 0f) {
            return 0f
        }
        // Clamping caps the offset at basis / factor: basis 10, factor 2, overflow 20 gives 10 / 2
        // * sin(π/2) = 5.
        val progress = (overflow / basis).coerceIn(-1f, 1f)
        return basis / factor * sin(progress * PI.toFloat() / 2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResistanceConfig) {
            return false
        }
        return basis == other.basis &&
            factorAtMin == other.factorAtMin &&
            factorAtMax == other.factorAtMax
    }

    override fun hashCode(): Int {
        return (basis.hashCode() * 31 + factorAtMin.hashCode()) * 31 + factorAtMax.hashCode()
    }

    override fun toString(): String {
        return "ResistanceConfig(basis=" + basis + ", factorAtMin=" + factorAtMin +
            ", factorAtMax=" + factorAtMax + ")"
    }
}
