/*
 * Draws a V-shaped outline of two stroked lines meeting at (f, f2 + size), where size comes from
 * getServiceComponent, with a stroke width of one unit converted by toPixels.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class snapToTargetExistingView implements calculateScrollDistance {
    @Override
    public void renderShape(Canvas canvas, RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate, throwIfInMutationOperation throwifinmutationoperation, float f, float f2, Paint paint) {
        float f3 = recyclerViewAccessibilityDelegate.getServiceComponent() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(replaceAllRemove.toPixels(1.0f));
        // Halving and then doubling gives back the full size: with size 10, both lines start at
        // (f, f2 + 10) and end at (f + 10, f2) and (f - 10, f2); Canvas y grows downward, so the
        // vertex sits below the ends.
        float f4 = f3 * 2.0f;
        float f5 = f2 + f4;
        canvas.drawLine(f, f5, f + f4, f2, paint);
        canvas.drawLine(f, f5, f - f4, f2, paint);
    }
}
