/*
 * Blends two InterpolatableValues by the fraction f. Each of the three components gets its own
 * lerp helper, and the three results go into a new value.
 */
package o;

public final class PresentInterpolator {
    public static final InterpolatableValue interpolate(InterpolatableValue start, InterpolatableValue end, float f) {
        // The start and end values are only read, never changed; the trailing null is passed
        // through as the constructor's fourth argument.
        return new InterpolatableValue(FirstPackedLerp.lerp(start.getFirstPacked(), end.getFirstPacked(), f), SecondPackedLerp.lerp(start.getSecondPacked(), end.getSecondPacked(), f), FloatLerp.lerp(start.getScalar(), end.getScalar(), f), null);
    }
}
