/*
 * Contract for deriving a duration, sampled value, position and velocity from two floats and a
 * time.
 */
package o;

public interface Spring {
    long durationOf(float first, float second);

    float sample(long time, float first, float second);

    float computeVelocity(float first, float second);

    float computePosition(long time, float first, float second);

    float getValue();
}
