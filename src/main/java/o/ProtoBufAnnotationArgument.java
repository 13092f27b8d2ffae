/*
 * Draws one bar item as a circle centred at (f, f2) with the caller's Paint, and may leave that
 * Paint's style, stroke width and color changed.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ProtoBufAnnotationArgument implements ItemDrawer {
    /**
     * With a positive diameter it strokes a ring from radius scale out to diameter / 2. Unless the
     * item color is 1122867, it then fills the inner disc of radius scale in that color. Example:
     * diameter 20 and scale 4 give a stroke width of 6 at radius 7. Otherwise it fills a circle of
     * radius diameter / 2 in the paint's current color.
     */
    @Override
    public void draw(Canvas canvas, BarItem barItem, ChartView chartView, float f, float f2, Paint paint) {
        Canvas canvas2 = canvas;
        Paint paint2 = paint;
        float diameter = barItem.getDiameter();
        float f3 = diameter / 2.0f;
        float scale = Dimens.scale(barItem.getLabelSize());
        float f4 = 2.0f * scale;
        float f5 = diameter - f4;
        float f6 = f5 / 2.0f;
        float f7 = f6 / 2.0f;
        int color = barItem.getColor();
        if (diameter > 0.0f) {
            float f8 = f6;
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(f8);
            canvas2.drawCircle(f, f2, scale + f7, paint2);
            if (color != 1122867) {
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(color);
                canvas2.drawCircle(f, f2, scale, paint2);
                return;
            }
            return;
        }
        paint2.setStyle(Paint.Style.FILL);
        canvas2.drawCircle(f, f2, f3, paint2);
    }
}
