/*
 * Strokes a chevron scaled to the row's unit size, with its apex one unit above y and each arm
 * reaching one unit to the side.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ChevronShape implements ShapeDrawer {
    // Draws an upward-pointing chevron whose two tips lie on y.
    @Override
    public void draw(Canvas canvas, GridRow gridRow, Box
            box, float x, float y, Paint paint) {
        float halfUnit = gridRow.getUnitSize() / 2.0f;
        // These settings stay on the caller's paint after the call, which leaves it in stroke mode
        // at a 1-unit width converted by Dimensions.toPixels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dimensions.toPixels(1.0f));
        // dia is the full unit size; e.g. a unit of 20 puts the apex at (x, y-20) and the tips at
        // x-20 and x+20.
        float dia = 2.0f * halfUnit;
        canvas.drawLine(x, y - dia, x + dia, y, paint);
        canvas.drawLine(x, y - dia, x - dia, y, paint);
    }
}
