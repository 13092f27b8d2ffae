/*
 * Holds a multiplier, a duration in milliseconds and an optional value. vectorize passes value
 * through the given converter to build a VectorizedAnimation, and equality covers all three
 * fields.
 */
package app

/** An animation spec with two float parameters and an optional [value] */
class AnimationSpec<T : Any>(
    val multiplier: Float = 1F,
    val durationMillis: Float = 1500F,
    val value: T? = null
) : TransitionSpec<T> {
    override fun <V : MotionVector> vectorize(
        values: MotionVectorConverter<T, V>
    ): VectorizedAnimation<V> =
        VectorizedAnimation(
            multiplier,
            durationMillis,
            VectorConversions.toVectorOrNull(values, value)
        )

    /**
     * Ignores the type argument, so specs over different T with equal fields compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is AnimationSpec<*> &&
            other.multiplier == multiplier &&
            other.durationMillis == durationMillis &&
            other.value == value

    override fun hashCode(): Int =
        ((value?.hashCode() ?: 0) * 31 + multiplier.toBits()) * 31 + durationMillis.toBits()
}
