/*
 * Wraps a packed color Long as an AnimatedValue whose alpha comes from ColorValues and whose
 * fallback and merge go to AnimatedValueDefaults. Equality and hashing compare the raw packed
 * value through ColorValues.
 */
package o

internal class ColorStyle internal constructor(@JvmField val value: Long) : AnimatedValue {

    init {
        // Construction fails with IllegalArgumentException on the unspecified sentinel, so every
        // instance holds a specified color.
        require(value != ColorValues.unspecified()) {
            "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
        }
    }

    override val alpha: Float get() = ColorValues.alphaOf(packedValue())

    override fun packedValue(): Long = value

    override fun orElse(fallback: () -> AnimatedValue): AnimatedValue =
        AnimatedValueDefaults.orElse(this, fallback)

    override fun merge(other: AnimatedValue): AnimatedValue =
        AnimatedValueDefaults.merge(this, other)

    /**
     * Always null, since a constructed instance has already passed the check above.
     */
    override fun errorOrNull(): SerializationException? = null

    override fun toString(): String = "isEnumClass(accessgetALLcp=" + ColorValues.describe(value) + ")"

    override fun hashCode(): Int = ColorValues.hashOf(value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStyle) return false
        return ColorValues.equal(value, other.value)
    }
}
