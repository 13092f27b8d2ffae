package o

/**
 * Scaling and interpolation helpers for [AnimatedValue].
 */
public object AnimationMath {
    /**
     * Multiplies the alpha of [value] by [scale]; a NaN scale or one of at least 1 leaves it unchanged.
     */
    @JvmStatic
    public fun applyScale(value: Long, scale: Float): Long {
        // Scales of 1 or more are ignored, so alpha can only shrink. For example, alpha 0.8 with
        // scale 0.5 gives 0.4, and with scale 2 it stays 0.8.
        if (scale.isNaN() || scale >= 1.0f) return value
        return PackedValue.copy(value, alpha = PackedValue.alpha(value) * scale)
    }

    private inline fun orElse(value: Float, fallback: () -> Float): Float {
        return if (value.isNaN()) fallback() else value
    }

    /**
     * Interpolates between [start] and [stop]. Two packed values blend their packed longs, two source
     * values step between sources and blend their scales, and mixed kinds step between the values.
     */
    @JvmStatic
    public fun interpolate(start: AnimatedValue, stop: AnimatedValue, fraction: Float): AnimatedValue {
        // The stored flag gives no smart cast, which is why start is cast explicitly below.
        val startIsSource = start is SourceAnimatedValue
        return if (!startIsSource && stop !is SourceAnimatedValue) {
            AnimatedValue.fromPackedValue(
                PackedValueInterpolation.interpolate(
                    start.packedValue(),
                    stop.packedValue(),
                    fraction,
                ),
            )
        } else if (startIsSource && stop is SourceAnimatedValue) {
            // Sources step while scales blend. If the step picks a packed source, fromSource then
            // applies the blended scale to it.
            AnimatedValue.fromSource(
                StepInterpolation.interpolate(
                    (start as SourceAnimatedValue).source(),
                    stop.source(),
                    fraction,
                ),
                FloatInterpolation.interpolate(
                    start.scale(),
                    stop.scale(),
                    fraction,
                ),
            )
        } else {
            // One side is a source and the other is not, so no blend applies and the step picks
            // one whole value.
            StepInterpolation.interpolate(start, stop, fraction)
        }
    }
}
