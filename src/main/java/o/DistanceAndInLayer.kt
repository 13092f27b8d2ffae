package o

import kotlin.math.sign

@JvmInline
private value class DistanceAndInLayer(val packedValue: Long) {

    /**
     * The distance, stored in the top 32 bits of [packedValue].
     */
    fun distance(): Float {
        // unpack the top 32 bits as a float
        return Float.fromBits((packedValue shr Int.SIZE_BITS).toInt())
    }

    /**
     * Whether the bottom 32 bits of [packedValue] are non-zero.
     */
    fun isInLayer(): Boolean {
        // unpack the bottom 32 bits as an Int
        return (packedValue and 0xFFFFFFFF).toInt() != 0
    }

    /**
     * Prefers a [DistanceAndInLayer] that `isInLayer` to one that is not.
     * If they are both in Layer or both not in Layer, then prefers the smaller distance.
     */
    fun compare(other: DistanceAndInLayer): Int {
        val aInBounds = isInLayer()
        if (aInBounds != other.isInLayer()) {
            // In-layer wins before distances are compared at all.
            return if (aInBounds) -1 else 1
        }
        // For example, 2.5 vs 4.0 gives -1. A NaN difference converts to 0, so it ties.
        return sign(distance() - other.distance()).toInt()
    }
}
