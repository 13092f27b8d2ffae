/*
 * Default-argument bridge for DrawPath.addPath that fills in an omitted offset before delegating.
 */
package o;

public final class MapViewonInterceptTouchEvent2 {
    static {
        DrawPath.Companion factory = DrawPath.Companion;
    }

    public static void addPathDefault(DrawPath $this, DrawPath other, long scaleXY, int i, Object ctx) {
        if (ctx != null) {
            throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPath-Uv8p0NA");
        }
        // Bit 2 of the mask marks scaleXY as omitted. With i = 2 the default offset replaces it,
        // and with i = 0 the caller's value is kept.
        if ((i & 2) != 0) {
            scaleXY = PointOffset.Companion.defaultOffset();
        }
        $this.addPath(other, scaleXY);
    }
}
