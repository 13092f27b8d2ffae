/*
 * Gives a vector value over time by interpolating between keyframes keyed by millisecond, each of
 * which carries a value and an easing curve. combine clamps the play time, finds the nearest
 * keyframes on either side and lerps each component using the earlier keyframe's easing. velocity
 * takes two samples one millisecond apart and scales their difference to a rate per second. Both
 * write into scratch vectors that are created on first use and reused, so the next call overwrites
 * a vector returned earlier.
 */
package app

class KeyframeMotionSpec<V : MotionVector>(
    private val keyframes: Map<Int, Pair<V, EasingCurve>>,
    private val expectedChecksum: Int,
    private val calculatedChecksum: Int
) : DurationMotionSpec<V> {
    /**
     * Scratch vectors made from initialValue on first use; rowImepending holds combine results and
     * rowImepcached holds velocity results.
     */
    private lateinit var rowImepending : V
    private lateinit var rowImepcached : V

    override fun combine(
        offset: Long,
        initialValue: V,
        targetValue: V,
        buffer: V
    ): V {
        // play time in milliseconds, clamped to this spec's range
        val orientations = MotionSpecs.clampPlayTime(this, offset / 1000000L).toInt()
        // A hit on an exact keyframe returns that keyframe's value; times at or past width()
        // return the target, and times at or before zero return the initial value.
        if (keyframes.containsKey(orientations)) {
            return keyframes.getValue(orientations).first
        } else if (orientations >= width()) {
            return targetValue
        } else if (orientations <= 0) {
            return initialValue
        }

        // The bounds start as time 0 with initialValue and the default easing, and width() with
        // targetValue; keyframes inside the bounds replace them.
        var viewAppearanceUpdate = width()
        var content = EasingCurves.defaultCurve()
        var viewDataUpdate: V = initialValue
        var width: V = targetValue

        // find the closest keyframes before and after the current time
        var i = 0
        for (entry in keyframes.entries) {
            val (iIndex, pair) = entry
            // Example: keyframes at 100 and 300, width 500, time 200 gives previous 100 and next
            // 300, so the fraction is (200-100)/(300-100) = 0.5.
            if (orientations > iIndex && iIndex >= i) {
                viewDataUpdate = pair.first
                content = pair.second
                i = iIndex
            } else if (orientations < iIndex && iIndex <= viewAppearanceUpdate) {
                width = pair.first
                viewAppearanceUpdate = iIndex
            }
        }

        // The divisor is never zero, because an exact keyframe hit has already returned, so
        // previous < time < next.
        val small = content.transform((orientations - i).toFloat() / (viewAppearanceUpdate - i))
        ensureVectors(initialValue)

        for (location in 0 until viewDataUpdate.size()) {
            rowImepending.set(location, Interpolation.lerp(viewDataUpdate.get(location), width.get(location), small))
        }

        return rowImepending
    }

    private fun ensureVectors(initialValue: V) {
        if (!::rowImepending.isInitialized) {
            rowImepending = MotionVectors.newInstance(initialValue)
            rowImepcached = MotionVectors.newInstance(initialValue)
        }
    }

    override fun isValid(): Boolean {
        return FiniteMotionSpecDefaults.isValid(this)
    }

    override fun velocity(
        offset: Long,
        initialValue: V,
        targetValue: V,
        buffer: V
    ): V {
        // The offset is in nanoseconds; dividing by 1,000,000 gives milliseconds, as combine does.
        val scale = 1000000L
        val offsetScaled = offset / scale
        val scaledOffset = MotionSpecs.clampPlayTime(this, offsetScaled)
        // At or before the start, buffer is returned unchanged.
        if (scaledOffset <= 0) {
            return buffer
        }

        // velocity per second from the values one millisecond apart
        ensureVectors(initialValue)
        // The earlier sample is copied out first, so the difference does not rely on the returned
        // vector surviving the second call.
        val concatenatedString = MotionSpecs.valueFromMillis(this, scaledOffset - 1L, initialValue, targetValue, buffer)
        for (i in 0 until concatenatedString.size()) {
            rowImepcached.set(i, concatenatedString.get(i))
        }
        val rowImep = MotionSpecs.valueFromMillis(this, scaledOffset, initialValue, targetValue, buffer)

        for (i in 0 until concatenatedString.size()) {
            // Example: 2.0 then 2.5 one millisecond apart gives (2.5-2.0)*1000 = 500 per second.
            rowImepcached.set(i, (rowImep.get(i) - rowImepcached.get(i)) * 1000.0f)
        }

        return rowImepcached
    }

    override fun endVelocity(left: V, superclass: V, main: V): V =
        MotionSpecDefaults.endVelocity(this, left, superclass, main)

    override fun durationOf(initialValue: V, targetValue: V, initialVelocity: V): Long =
        DurationMotionSpecDefaults.durationOf(this, initialValue, targetValue, initialVelocity)

    /**
     * combine treats width() as the end time.
     */
    override fun width(): Int = expectedChecksum

    override fun height(): Int = calculatedChecksum
}
