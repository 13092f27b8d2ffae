/*
 * Draws a corner as a single straight cut whose distance from the corner scales with interpolation
 * times size.
 */
package common;

public class ChamferCornerOutline
extends CornerOutline {
    float lastValue = -1.0f;

    @Override

    public void buildCornerPath(OutlinePath path, float angle, float interpolation, float size) {
        path.reset(0.0f, interpolation * size, 180.0f, 180.0f - angle);

        // Example: angle 90, size 10 and interpolation 1 start at (0, 10) and end here at (10, 0),
        // because sin(90 - angle) equals cos(angle).
        path.lineTo((float) (Math.sin(Math.toRadians(angle)) * size * interpolation), (float) (Math.sin(Math.toRadians(90.0f - angle)) * size * interpolation));
    }
}
