/*
 * Adapts a FloatAnimation built from a vector and a min to max range into a VectorAnimation over
 * values of type V. Every animation query is forwarded unchanged to a FloatVectorAnimation
 * wrapping that float animation. The class itself only fixes the range and keeps min and max
 * readable as fields.
 */
package o

class RangedVectorAnimation<V : VectorValue> private constructor(
    @JvmField val min: Float,
    @JvmField val max: Float,
    floatAnimation: FloatAnimation
) :
    VectorAnimation<V> {
    private val delegate: FloatVectorAnimation<V> = FloatVectorAnimation(floatAnimation)

    /**
     * Public entry point; it hands the private constructor the float animation that
     * FloatAnimations.create builds from vector, min and max.
     */
    constructor(min: Float, max: Float, vector: V) : this(
        min,
        max,
        FloatAnimations.create(vector, min, max)
    )

    override fun isInfinite(): Boolean {
        return delegate.isInfinite()
    }

    override fun valueAt(
        fraction: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return delegate.valueAt(fraction, initialValue, targetValue, initialVelocity)
    }

    override fun velocityAt(fraction: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return delegate.velocityAt(fraction, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(
        start: V,
        end: V,
        initialVelocity: V
    ): V {
        return delegate.endVelocity(start, end, initialVelocity)
    }

    override fun durationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        return delegate.durationNanos(initialValue, targetValue, initialVelocity)
    }

}
