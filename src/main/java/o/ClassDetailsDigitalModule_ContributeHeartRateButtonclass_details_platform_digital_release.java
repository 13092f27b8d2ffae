/*
 * Draws a heart-rate marker as two one-dp stroked lines forming a V whose point sits below (x, y).
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ClassDetailsDigitalModule_ContributeHeartRateButtonclass_details_platform_digital_release implements ShareButton {
    @Override
    public void drawHeartRate(Canvas canvas, newMessageScopedGeneratedExtension extension, scrapOrRecycleView view, float x, float y, Paint paint) {
        float defaultLineOffsetTransition = extension.getDefaultLineOffsetTransition() / 2.0f;
        // Setting the style and width changes the caller's paint, so these settings remain after
        // the call returns.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(setSubtitlesOnClick.dpToPx(1.0f));
        // Halving and then doubling leaves d equal to the offset. With offset 10, x 50 and y 20,
        // both lines start at (50, 30) and end at (60, 20) and (40, 20).
        defaultLineOffsetTransition *= 2.0f;
        canvas.drawLine(x, y + defaultLineOffsetTransition, x + defaultLineOffsetTransition, y, paint);
        canvas.drawLine(x, y + defaultLineOffsetTransition, x - defaultLineOffsetTransition, y, paint);
    }
}
