/*
 * Adds helpers on top of ChartRenderer that fill a path-shaped area of a chart with either a
 * Drawable or a solid color. Both clip the canvas to the path and restore the saved canvas state
 * afterwards. Below API level 18 the color variant falls back to drawing the path with the shared
 * paint, while the drawable variant throws.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class RegularImmutableTable1 extends ChartRenderer {
    public RegularImmutableTable1(final RenderAnimator animator, final ViewportBounds viewportBounds) {
        super(animator, viewportBounds);
    }

    protected void drawClippedDrawable(final Canvas canvas, final Path path, final Drawable drawable) {
        if (this.isApi18OrLater()) {
            final int save = canvas.save();
            canvas.clipPath(path);
            // The drawable is stretched over the viewport's content rectangle and the clip then
            // limits what shows to the path.
            drawable.setBounds((int)viewport.contentLeft(), (int)viewport.contentTop(), (int)viewport.contentRight(), (int)viewport.contentBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(save);
            return;
        }
        throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, this code was run on API level " + SdkVersion.get() + ".");
    }

    protected void drawClippedColor(final Canvas canvas, final Path path, int fillColor, final int alpha) {
        // Replaces the color's alpha byte with the given alpha: alpha 0x80 and color 0xFF336699
        // give 0x80336699. Only the low 8 bits of alpha survive the shift.
        fillColor = ((alpha << 24) | (fillColor & 0xFFFFFF));
        if (this.isApi18OrLater()) {
            final int save = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(fillColor);
            canvas.restoreToCount(save);
        }
        else {
            // The shared paint's style and color are saved and put back so later drawing with
            // renderPaint is unaffected.
            final Paint.Style style = this.renderPaint.getStyle();
            final int color = this.renderPaint.getColor();
            this.renderPaint.setStyle(Paint.Style.FILL);
            this.renderPaint.setColor(fillColor);
            canvas.drawPath(path, this.renderPaint);
            this.renderPaint.setColor(color);
            this.renderPaint.setStyle(style);
        }
    }

    private boolean isApi18OrLater() {
        return SdkVersion.get() >= 18;
    }
}
