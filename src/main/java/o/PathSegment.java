/*
 * Contract for a time-driven value whose update returns its current value.
 */
package o;

public interface PathSegment {
    float getValue();

    boolean isFinished();

    float update(float time);
}
