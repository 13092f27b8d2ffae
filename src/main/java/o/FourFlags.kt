package o

/**
 * @property first the first of four booleans that make up this block
 * @property second the second of four booleans that make up this block
 * @property third the third of four booleans that make up this block
 * @property fourth the fourth of four booleans that make up this block
 */
class FourFlags(val first: Boolean = true, val second: Boolean = true, val third: Boolean = true, val fourth: Boolean = true) {
    /**
     * Sets all four flags to one value, so FourFlags(false) has every flag false.
     */
    constructor(default: Boolean) : this(default, default, default, default)

    fun copy(): FourFlags = FourFlags(first, second, third, fourth)

    override fun equals(other: Any?): Boolean =
        other is FourFlags && first == other.first && second == other.second && third == other.third && fourth == other.fourth

    /**
     * Combines the same four fields that equals compares, in order, so equal blocks hash equally.
     */
    override fun hashCode(): Int =
        ((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31 + fourth.hashCode()
}
