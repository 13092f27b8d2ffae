/*
 * Wraps a float multiplier in an inline value class with zero and plus or minus half presets.
 */
package app

@JvmInline
value class BaselineShift(private val multiplier: Float) {

    companion object {
        val ZERO = BaselineShift(0f)
        val NEGATIVE_HALF = BaselineShift(-0.5f)
        val POSITIVE_HALF = BaselineShift(0.5f)
    }

    override fun toString(): String {
        return "BaselineShift(multiplier=$multiplier)"
    }
}
