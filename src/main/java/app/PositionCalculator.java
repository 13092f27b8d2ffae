/*
 * Single-method interface that maps a float x, y pair to a Position.
 */
package app;

public interface PositionCalculator {
    Position calculate(float x, float y);
}
