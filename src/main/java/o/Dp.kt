package o

/**
 * A Float value class for density-independent pixels; NaN stands for an unspecified value.
 */
@kotlin.jvm.JvmInline
public value class Dp(val value: Float) : Comparable<Dp> {

    /**
     * Compare two values
     */
    override operator fun compareTo(other: Dp): Int = compareValues(value, other.value)

    /**
     * NaN prints as Dp.Unspecified; any other value gets a .dp suffix, e.g. 4.0.dp.
     */
    override fun toString(): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    /**
     * Infinite is a real, comparable value, but Unspecified is NaN and should be tested with
     * isNaN.
     */
    public companion object {
        /**
         * A constant holding zero.
         */
        public val Zero: Dp = Dp(0f)

        /**
         * A constant holding a positive infinity value.
         */
        public val Infinite: Dp = Dp(Float.POSITIVE_INFINITY)

        /**
         * A constant holding the value representing an unspecified size.
         */
        public val Unspecified: Dp = Dp(Float.NaN)
    }
}
