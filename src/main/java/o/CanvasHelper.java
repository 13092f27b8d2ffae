/*
 * Saves an alpha layer bounded by a rectangle and returns the canvas save count.
 */
package o;

import android.graphics.Canvas;

public class CanvasHelper {
    public static int saveLayer(Canvas canvas, float f, float f2, float f3, float f4, int i) {
        return canvas.saveLayerAlpha(f, f2, f3, f4, i);
    }
}
