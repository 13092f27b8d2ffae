/*
 * Static helpers around FloatMotionSpec: converting it to vectorized forms and computing its final
 * velocity.
 */
package o;

public final class VideoFrameListener {
    public static VectorizedSpec toVectorized(FloatMotionSpec spec, ValueConverter converter) {
        return (VectorizedSpec) spec.toVectorized(converter);
    }

    public static float endVelocity(FloatMotionSpec spec, float f, float f2, float f3) {
        // The duration computed from the three floats is reused as the sample time, so this gives
        // the velocity at the end.
        return spec.velocityAt(spec.durationFor(f, f2, f3), f, f2, f3);
    }

    public static VectorizedFloatSpec vectorizeAsFloat(FloatMotionSpec spec, ValueConverter converter) {
        return new VectorizedFloatSpec<>(spec);
    }
}
