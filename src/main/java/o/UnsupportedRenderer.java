/*
 * Implements DrawingSurface as a surface that rejects every drawing, clipping and transform call
 * by throwing UnsupportedOperationException. The only exceptions are the RectBounds overloads of
 * drawRect and clipRect, which pass this surface to DrawingSurfaceDefaults. Any call those
 * defaults make back on this object reaches one of the throwing methods. A call to this renderer
 * therefore fails at once instead of being ignored.
 */
package o;

public final class UnsupportedRenderer implements DrawingSurface {

    /**
     * Save and restore both throw, so no save stack exists to balance, and a caller fails at its
     * first save().
     */
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Turning Z on or off is rejected like every other state change, so neither method can leave
     * the surface half-configured.
     */
    @Override
    public void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float x, float y) {
        throw new UnsupportedOperationException();
    }
    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveLayer(RectBounds bounds, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is never read, so a null or short array gives the same exception.
     */
    @Override
    public void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(DrawPath path, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * The long start and end points are never read, because the method throws before using any
     * argument.
     */
    @Override
    public void drawLine(long start, long end, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(DrawPath path, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCircle(long center, float radius, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(BitmapImage image, long topLeft, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * All six arguments are ignored, including a null image, and the same exception is thrown in
     * every case.
     */
    @Override
    public void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    // Delegates to the shared default implementation
    @Override
    public void drawRect(RectBounds bounds, DrawPaint paint) {
        // This surface is passed as the target, so any call the default makes on it goes to the
        // throwing methods above.
        DrawingSurfaceDefaults.drawRect(this, bounds, paint);
    }

    // Delegates to the shared default implementation
    @Override
    public void clipRect(RectBounds bounds, int clipOp) {
        // As with the drawRect overload, the result depends on the default, which can only call
        // into this class's throwing methods.
        DrawingSurfaceDefaults.clipRect(this, bounds, clipOp);
    }

}
