/*
 * Implements calculateScrollDistance by drawing two stroked lines with Canvas.drawLine, using a
 * stroke width taken from replaceAllRemove.valueOf(1.0f).
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class SnapDecoration implements calculateScrollDistance {
    // Draws an upward-pointing chevron whose apex sits above the given point.
    @Override
    public void INotificationSideChannel(Canvas canvas, RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate, throwIfInMutationOperation operation, float f, float f2, Paint paint) {
        float serviceComponent = recyclerViewAccessibilityDelegate.getServiceComponent() / 2.0f;
        // The caller's Paint is changed in place and stays in STROKE style with the new width
        // after this returns.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(replaceAllRemove.valueOf(1.0f));
        // The value is halved and then doubled, so f3 equals getServiceComponent(): 10 gives 5 and
        // then 10, and both lines start 10 above f2 and end 10 either side of f.
        float f3 = serviceComponent * 2.0f;
        float f4 = f2 - f3;
        canvas.drawLine(f, f4, f + f3, f2, paint);
        canvas.drawLine(f, f4, f - f3, f2, paint);
    }
}
