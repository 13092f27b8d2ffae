/*
 * Contract for handling a move against an angle state and for reading or applying a bias value.
 */
package app;

public interface BiasHandler {
    boolean onMove(float x, float y, AngleState state, boolean flag);

    float getBias();

    void apply(AngleState state, boolean flag);
}
