/*
 * Geometry helpers. boundsOf maps a coordinate space's local bounds through its transform, and
 * contains tests whether a packed offset lies inside given bounds.
 */
package o;

public final class RectUtils {
    private static final Bounds EMPTY_RECT = new Bounds(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final Bounds boundsOf(Coordinates coordinates) {
        Bounds bounds = CoordinateBounds.localBounds(coordinates);
        // Only the top-left and bottom-right corners are transformed, and fromCorners builds the
        // result from those two points.
        return BoundsFactory.fromCorners(coordinates.transform(bounds.getTopLeft()), coordinates.transform(bounds.getBottomRight()));
    }

    public static final boolean contains(Bounds bounds, long offset) {
        float left = bounds.getLeft();
        float right = bounds.getRight();
        float x = Offsets.getX(offset);
        // Edges are inclusive on every side; for example, with left 0 and right 10, x = 10 is
        // inside. A NaN coordinate fails every comparison and gives false.
        if (left <= x && x <= right) {
            float top = bounds.getTop();
            float bottom = bounds.getBottom();
            float y = Offsets.getY(offset);
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }
}
