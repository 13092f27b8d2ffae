/*
 * Draws a plus-shaped marker as two stroked lines crossing at (f, f2), each as long as the style's
 * marker size.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossMarkerRenderer implements MarkerRenderer {
    @Override
    public void drawCross(Canvas canvas, MarkerStyle showLocation, DrawArea point, float f, float f2, Paint paint) {
        // Half the marker size: a size of 10 gives lines running from 5 before to 5 after the
        // center point.
        float offset = showLocation.getMarkerSize() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(UnitConverter.toPixels(1.0f));
        canvas.drawLine(f - offset, f2, f + offset, f2, paint);
        canvas.drawLine(f, f2 - offset, f, f2 + offset, paint);
    }
}
