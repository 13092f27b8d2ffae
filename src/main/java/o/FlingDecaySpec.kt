/*
 * Defines a float fling decay by handing distance, duration and curve sampling to an IMediaSession
 * built from FlingDefaults.friction(). The session works in milliseconds, so nanosecond inputs are
 * divided and durations multiplied by 1,000,000.
 */
package o

class FlingDecaySpec(api24Impl: `ViewCompat$Api24Impl`) : FloatDecaySpec {
    private val session: IMediaSession = IMediaSession(FlingDefaults.friction(), api24Impl)

    // magnitude from the session, sign from the velocity
    private fun scale(f: Float): Float {
        return Math.signum(f) * this.session.values(f)
    }

    override fun targetValue(f: Float, f2: Float): Float {
        return f + scale(f2)
    }

    override fun durationNanos(f: Float, f2: Float): Long {
        return this.session.valueOf(f2) * 1000000L
    }

    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    /**
     * For example, j = 16,000,000 ns becomes 16 ms, and the sampled offset is added to the start
     * value f.
     */
    override fun valueFromNanos(j: Long, f: Float, f2: Float): Float {
        return f + this.session.INotificationSideChannel(f2).position(j / 1000000L)
    }

    override fun velocityFromNanos(j: Long, f: Float, f2: Float): Float {
        return this.session.INotificationSideChannel(f2).velocity(j / 1000000L)
    }
}
