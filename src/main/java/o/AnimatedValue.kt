package o

import kotlin.NoWhenBranchMatchedException

/**
 * A value held either as a packed long or as a [ValueSource] with a scale factor.
 */
public sealed interface AnimatedValue {
    public fun packedValue(): Long

    public fun source(): ValueSource?

    public fun scale(): Float

    public fun orElse(fallback: () -> AnimatedValue): AnimatedValue

    public fun merge(other: AnimatedValue): AnimatedValue

    /**
     * The value used when nothing is set: an unspecified packed value, no source and a NaN scale.
     */
    public object Empty : AnimatedValue {

        /**
         * Empty reports the unspecified packed value, so passing it back to fromPackedValue
         * returns Empty again.
         */
        override fun packedValue(): Long = PackedValue.unspecified()

        override fun orElse(fallback: () -> AnimatedValue): AnimatedValue = AnimatedValueDefaults.orElse(this, fallback)

        override fun merge(other: AnimatedValue): AnimatedValue = AnimatedValueDefaults.merge(this, other)

        /**
         * A NaN scale makes applyScale leave a packed value unchanged.
         */
        override fun scale(): Float = Float.NaN

        override fun source(): ValueSource? = null
    }

    public companion object {
        /**
         * Wraps [packedValue], or returns [Empty] when it is the unspecified value.
         */
        public fun fromPackedValue(packedValue: Long): AnimatedValue {
            // The unspecified value always maps to the shared Empty object, never to a wrapper
            // holding it.
            return if (packedValue != PackedValue.unspecified()) PackedAnimatedValue(packedValue) else Empty
        }

        /**
         * Builds a value from [source]; a packed source is folded into a packed value scaled by [scale].
         */
        public fun fromSource(source: ValueSource?, scale: Float): AnimatedValue {
            // A packed source keeps no separate scale: the scale is folded into its alpha once
            // here.
            return when (source) {
                null -> Empty
                is PackedSource -> fromPackedValue(AnimationMath.applyScale(source.packedValue(), scale))
                is CustomSource -> SourceAnimatedValue(source, scale)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
