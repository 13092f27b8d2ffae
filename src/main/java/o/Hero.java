/*
 * Draws a corner on an ArcPath as an arc inside a square whose side is twice size times factor.
 */
package o;

public class Hero extends CornerShape {
    float previousAngle = -1.0f;

    @Override
    public void drawCorner(ArcPath path, float angle, float factor, float size) {
        path.start(0.0f, size * factor, 180.0f, 180.0f - angle);
        path.addArc(0.0f, 0.0f, 2.0f * size * factor, size * 2.0f * factor, 180.0f, angle);
    }
}
