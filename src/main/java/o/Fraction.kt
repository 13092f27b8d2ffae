/*
 * Interpolates by stepping from the start toward the target by the eased fixed distance; equality
 * and hash use only that distance.
 */
package o

import kotlin.math.sign

class Fraction(private val value: Distance) : Interpolator {

    override fun Easing.interpolate(
        from: Float,
        to: Float
    ): Float {
        // From 2 to 10 this gives 2 + ease(value); equal ends give from.
        return from + ease(value) * sign(to - from)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fraction) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "onPrepareSupportNavigateUpTaskStack(cancel=$value)"
    }

}
