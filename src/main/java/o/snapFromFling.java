/*
 * Draws a plus-shaped outline centred on (f, f2) whose arms span the size from
 * getServiceComponent, with a stroke width of one unit converted by toPixels.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class snapFromFling implements calculateScrollDistance {
    @Override
    public void renderShape(Canvas canvas, RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate, throwIfInMutationOperation throwifinmutationoperation, float f, float f2, Paint paint) {
        // Half the size goes on each side of the centre: a size of 10 draws from f - 5 to f + 5
        // across and f2 - 5 to f2 + 5 down.
        float f3 = recyclerViewAccessibilityDelegate.getServiceComponent() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(replaceAllRemove.toPixels(1.0f));
        canvas.drawLine(f - f3, f2, f + f3, f2, paint);
        canvas.drawLine(f, f2 - f3, f, f2 + f3, paint);
    }
}
