/*
 * Draws one point as a square centred at (pixels, centerY). With a positive lineWidth it first
 * strokes a square frame in the paint's current colour, then fills the inner square unless the
 * fill colour is the no-fill value. Otherwise it fills a square lineWidth wide. The caller's Paint
 * keeps the style, stroke width and colour set here.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BorderDrawer implements ShareButton {
    @Override
    public void drawPoint(Canvas canvas, LineAttributes attributes, LineItem item, float pixels, float centerY, Paint paint) {
        float lineWidth = attributes.getLineWidth();
        float halfLineWidth = lineWidth / 2.0f;
        float cornerRadius = SizeConverter.toPixels(attributes.getPointSize());
        // The frame is drawn on a path pushed out by halfSpaceWidth, so the stroke's inner edge
        // lies on the inner square. Example: lineWidth 10 and cornerRadius 2 give spaceWidth 3 and
        // halfSpaceWidth 1.5. With pixels 50 the inner square spans 48..52, the path spans
        // 46.5..53.5, and the stroke covers 45..55, exactly lineWidth across.
        float spaceWidth = (lineWidth - (2.0f * cornerRadius)) / 2.0f;
        float halfSpaceWidth = spaceWidth / 2.0f;
        int color = attributes.getFillColor();
        if (lineWidth > 0.0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(spaceWidth);
            float left = pixels - cornerRadius;
            float top = centerY - cornerRadius;
            float right = pixels + cornerRadius;
            float bottom = centerY + cornerRadius;
            canvas.drawRect(left - halfSpaceWidth, top - halfSpaceWidth, right + halfSpaceWidth, bottom + halfSpaceWidth, paint);
            // 0x112233 stands for "no fill colour"
            if (color != 1122867) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawRect(left, top, right, bottom, paint);
                return;
            }
            return;
        }
        // When lineWidth is zero or negative, no frame or fill colour is applied, and the square
        // uses whatever colour the paint already has.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(pixels - halfLineWidth, centerY - halfLineWidth, pixels + halfLineWidth, centerY + halfLineWidth, paint);
    }
}
