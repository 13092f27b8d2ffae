/*
 * Time-based animation spec over vector values: it gives a duration, and the value and velocity at
 * a nanosecond time, from an initial value and velocity, plus a threshold.
 */
package o;

public interface VectorizedSpec<V extends VectorValue> {
    float getThreshold();

    V getValueFromNanos(long timeNanos, V initialValue, V initialVelocity);

    long getDurationNanos(V initialValue, V initialVelocity);

    V getVelocityFromNanos(long timeNanos, V initialValue, V initialVelocity);

    V getInitialVelocity(V initialValue, V initialVelocity);
}
