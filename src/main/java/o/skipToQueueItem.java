/*
 * Float specialization of pause that declares value and velocity at a long time, a final value and
 * a duration, each over three float arguments, plus a vectorize conversion.
 */
package o;

public interface skipToQueueItem extends pause<Float> {
    float finalValue(float f, float f2, float f3);

    float valueAt(long j, float f, float f2, float f3);

    float velocityAt(long j, float f, float f2, float f3);

    long durationOf(float f, float f2, float f3);

    <V extends prepareFromMediaId> MediaControllerCompat$MediaControllerImplApi21$ExtraCallback<V> vectorize(MediaControllerCompat$Callback$StubCompat<Float, V> stubCompat);
}
