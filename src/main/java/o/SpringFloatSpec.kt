package o

class SpringFloatSpec(@JvmField val dampingRatio: Float = 1.0f,
                      @JvmField val stiffness: Float = 1500.0f,
                      private val visibilityThreshold: Float = 0.01f) :
        FloatAnimation {
    /**
     * Built once from the damping ratio and stiffness; the initial final position 1.0f is replaced
     * on each call.
     */
    private val spring = SpringModel(1.0f).apply {
        setDampingRatio(dampingRatio)
        setStiffness(stiffness)
    }

    override fun getEndVelocity(
            targetValue: Float,
            value: Float,
            velocity: Float
    ): Float {
        // Always reports zero, meaning the spring is treated as having come to rest.
        return 0f
    }

    override fun getDurationNanos(
            targetValue: Float,
            value: Float,
            velocity: Float
    ): Long {
        // Velocity and distance are divided by visibilityThreshold so the estimate works in
        // threshold units; the millisecond result is then scaled to nanoseconds.
        return SpringEstimation.estimateDurationMillis(spring.stiffness(),
                spring.dampingRatio(),
                velocity / visibilityThreshold,
                (targetValue - value) / visibilityThreshold,
                1f) * 1000000L
    }

    override fun getValueFromNanos(
            playTimeNanos: Long,
            startValue: Float,
            targetValue: Float,
            startVelocity: Float
    ): Float {
        // Truncates to whole milliseconds, so 16,666,666 ns becomes 16 ms.
        val playTime = playTimeNanos / 1000000L
        // Set on every call because the shared spring model keeps whatever target it was given
        // last.
        spring.setFinalPosition(targetValue)
        return Motions.value(spring.updateValues(startValue, startVelocity, playTime))
    }

    override fun getVelocityFromNanos(
            playTimeNanos: Long,
            startValue: Float,
            targetValue: Float,
            startVelocity: Float
    ): Float {
        val playTime = playTimeNanos / 1000000L
        spring.setFinalPosition(targetValue)
        return Motions.velocity(spring.updateValues(startValue, startVelocity, playTime))
    }

    override fun vectorize(converter: AnimationVectorConverter) = FloatAnimationDefaults.vectorize(this, converter)

    override fun vectorizeFloat(converter: AnimationVectorConverter) = FloatAnimationDefaults.vectorizeFloat(this, converter)
}
