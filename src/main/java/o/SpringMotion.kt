package o

/**
 * Float motion spec backed by a damped spring. Values and velocities are computed by a [SpringModel]
 * whose final position is moved to the target value on each query.
 */
class SpringMotion constructor(
    @JvmField val dampingRatio: Float = 1f,
    @JvmField val stiffness: Float = 1500f,
    private val threshold: Float = 0.01F
) : FloatMotionSpec {
    /**
     * One spring is shared by every query; the final position given here is overwritten by each
     * query before it is read.
     */
    private val spring = SpringModel(1f).apply {
        setDampingRatio(dampingRatio)
        setStiffness(stiffness)
    }

    /**
     * The spring is assumed to settle at rest, so the end velocity is always 0 whatever the
     * inputs.
     */
    override fun endVelocity(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float = 0f

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division drops sub-millisecond time, so 1_999_999 ns gives 1 ms.
        val timeMillis = playTimeNanos / 1_000_000
        // Must come before updateValues, because the shared spring may still hold the previous
        // query's target.
        spring.setFinalPosition(targetValue)
        return MotionPacking.unpackValue(spring.updateValues(initialValue, initialVelocity, timeMillis))
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val timeMillis = playTimeNanos / 1_000_000
        spring.setFinalPosition(targetValue)
        return MotionPacking.unpackVelocity(spring.updateValues(initialValue, initialVelocity, timeMillis))
    }

    override fun durationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        // These are the constructor's values, read back from the spring. For example, a
        // displacement of 0.5 with threshold 0.01 is passed as 50.
        val damping = spring.getDampingRatio()
        val stiffness = spring.getStiffness()

        // Velocity and displacement are scaled by the visibility threshold; the estimate is in milliseconds.
        return SpringDurationEstimator.estimateMillis(damping, stiffness, initialVelocity / threshold, (initialValue - targetValue) / threshold, 1f) * 1_000_000L
    }
}
