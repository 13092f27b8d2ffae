/*
 * Duration-based float animation spec. Elapsed milliseconds minus the delay are clamped to the
 * duration, turned into a fraction, eased and used to interpolate between start and end. The
 * reported total duration covers the delay plus the duration.
 */
package app

class TimedAnimationSpec(
    /**
     * Duration of the Animation in milliseconds
     */
    val durationMillis: Int = 300,
    /**
     * Delay on Animation in milliseconds
     */
    val delayMillis: Int = 0,
    private val easing: EasingFunction = EasingDefaults.defaultEasing(),
) : FloatTimingSpec {
	override fun getValueFromNanos(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
		val clampedPlayTime = clampPlayTime(playTimeNanos / 1000000L)
		// With a duration of 300 ms, no delay and 150 ms played, the fraction is 0.5 before
		// easing. A zero duration jumps straight to the end.
		val rawFraction = if (durationMillis == 0) 1.0f else clampedPlayTime.toFloat() / durationMillis
		val fraction = easing.transform(rawFraction.coerceIn(0.0f, 1.0f))
		return Interpolation.lerp(start, end, fraction)
	}

	private fun clampPlayTime(playTime: Long): Long {
		return (playTime - delayMillis).coerceIn(0, durationMillis.toLong())
	}

	override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
		return (durationMillis + delayMillis) * 1_000_000L
	}

	override fun getVelocityFromNanos(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
		val clampedPlayTime = clampPlayTime(playTimeNanos / 1000000L)
		if (clampedPlayTime < 0) {
			return 0.0f
		} else if (clampedPlayTime == 0L) {
			return startVelocity
		} else {
			// Velocity is the value change over the last millisecond times 1000, giving units per
			// second. delayMillis is added back because getValueFromNanos subtracts it again.
			val startValue = getValueFromNanos((clampedPlayTime + delayMillis - 1) * 1000000L, start, end, startVelocity)
			val endValue = getValueFromNanos((clampedPlayTime + delayMillis) * 1000000L, start, end, startVelocity)
			val velocity = (endValue - startValue) * 1000.0f
			return velocity
		}
	}
}
