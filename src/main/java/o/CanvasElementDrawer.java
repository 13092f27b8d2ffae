/*
 * Contract for drawing one element, with its style and paint, at x, y on a canvas.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CanvasElementDrawer {
    void draw(Canvas canvas, DrawElement element, DrawStyle style, float x, float y, Paint paint);
}
