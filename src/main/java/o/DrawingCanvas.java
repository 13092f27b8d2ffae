/*
 * Drawing surface that groups transforms (rotate, scale, translate, concat), a save, saveLayer and
 * restore stack, clipping by rectangle, bounds or path, and primitive draws that each take a
 * DrawPaint.
 */
package o;

public interface DrawingCanvas {
    void rotate(float degrees);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, DrawPaint paint);

    void clipRect(float left, float top, float right, float bottom, int clipMode);

    void drawPath(DrawPath path, DrawPaint paint);

    void saveLayer(DrawBounds bounds, DrawPaint paint);

    void concat(float[] matrix);

    void save();

    void translate(float dx, float dy);

    /**
     * A point is passed as one long value instead of separate x and y floats; drawLine and
     * drawImage use the same form.
     */
    void drawCircle(long center, float radius, DrawPaint paint);

    void restore();

    void scale(float sx, float sy);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void drawLine(long start, long end, DrawPaint paint);

    void drawImage(DrawImage image, long topLeft, DrawPaint paint);

    void enableDepth();

    /**
     * The source offset, source size, destination offset and destination size are each given as a
     * single long rather than as float pairs.
     */
    void drawImageRect(DrawImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawPaint paint);

    void clipRect(DrawBounds bounds, int clipMode);

    void disableDepth();

    void clipPath(DrawPath path, int clipMode);

    void tracePath(DrawPath path, DrawPaint paint);
}
