/*
 * Forwards layer bounds and alpha to Canvas.saveLayerAlpha and returns its save count.
 */
package common;

import android.graphics.Canvas;

public class CanvasCompat {
    public static int saveLayerAlpha(Canvas canvas, float f, float f2, float f3, float f4, int i) {
        return canvas.saveLayerAlpha(f, f2, f3, f4, i);
    }
}
