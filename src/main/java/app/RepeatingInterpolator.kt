/*
 * Wraps a duration-based spec as an endless animation. Each play time is shifted by the offset and
 * folded into one iteration before the delegate evaluates it. After the first shifted iteration,
 * the caller's start velocity is replaced.
 */
package app

/**
 * Repeats [delegate] without end. Unless [repeatMode] is [RepeatMode.Restart],
 * every second iteration runs backwards.
 */
class RepeatingInterpolator<V : AnimationVector>(
    private val delegate: DurationBasedSpec<V>,
    private val repeatMode: RepeatMode,
    offsetMillis: Long
) : VectorAnimationSpec<V> {
    /**
     * One iteration includes the delegate's delay; 300 ms plus 100 ms of delay gives 400_000_000
     * ns.
     */
    val durationNanos = (delegate.durationMillis() + delegate.delayMillis()) * 1_000_000L
    private val offsetNanos = offsetMillis * 1_000_000L

    private fun toPlayTime(t: Long): Long {
        val ts = t + offsetNanos
        // Shifted times at or before zero clamp to the start, such as when a negative offset
        // outweighs t.
        if (ts <= 0L) return 0L
        val iters = ts / durationNanos
        // With duration 400 and ts 1300, iters is 3: Restart gives 1300 - 1200 = 100, and the
        // mirrored branch gives 1600 - 1300 = 300, so time runs back.
        val playTime = if (repeatMode == RepeatMode.Restart || iters % 2 == 0L) {
            ts - iters * durationNanos
        } else {
            (iters + 1) * durationNanos - ts
        }
        return playTime
    }

    private fun mirrorOrKeep(t: Long, initial: V, value: V, targetValue: V): V {
        // Compares the shifted time; with offset 100 and duration 400, the switch happens once t
        // passes 300.
        return if ((t + offsetNanos) > durationNanos) {
            // after the first iteration, start from the velocity reached at its end
            delegate.getVelocityFromNanos(durationNanos - offsetNanos, initial, targetValue, value)
        } else {
            value
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V) =
        delegate.getValueFromNanos(
            toPlayTime(playTimeNanos),
            initialValue,
            targetValue,
            mirrorOrKeep(playTimeNanos, initialValue, initialVelocity, targetValue)
        )

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V) =
        delegate.getVelocityFromNanos(
            toPlayTime(playTimeNanos),
            initialValue,
            targetValue,
            mirrorOrKeep(playTimeNanos, initialValue, initialVelocity, targetValue)
        )

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V) =
        VectorAnimationSpecDefaults.getEndVelocity(this, initialValue, targetValue, initialVelocity)

    /**
     * Marked infinite, so the duration below is Long.MAX_VALUE instead of a real end time.
     */
    override fun isInfinite() = true

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V) =
        Long.MAX_VALUE
}
