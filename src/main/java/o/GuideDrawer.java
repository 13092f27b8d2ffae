/*
 * Draws an optional vertical guide line and an optional horizontal one through a point, each
 * spanning the viewport's content area, in the style taken from a GuidelineStyle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GuideDrawer extends BaseRenderer {
    private Path path = new Path();

    public GuideDrawer(RenderContext renderContext, ViewportBounds viewportBounds) {
        super(renderContext, viewportBounds);
    }

    protected void drawGuides(Canvas c, float gridLeft, float gridTop, GuidelineStyle guideline) {
        // Paint settings are applied once and shared by both lines.
        this.linePaint.setColor(guideline.getLineColor());
        this.linePaint.setStrokeWidth(guideline.getLineWidth());
        this.linePaint.setPathEffect(guideline.getPathEffect());
        // vertical line at gridLeft over the content height
        if (guideline.isVerticalLineEnabled()) {
            // The single Path is reused across calls, so it must be reset before each line, or
            // earlier segments would be drawn again.
            this.path.reset();
            this.path.moveTo(gridLeft, viewport.contentTop());
            this.path.lineTo(gridLeft, viewport.contentBottom());
            c.drawPath(this.path, this.linePaint);
        }
        // horizontal line at gridTop over the content width
        if (guideline.isHorizontalLineEnabled()) {
            this.path.reset();
            this.path.moveTo(viewport.contentLeft(), gridTop);
            this.path.lineTo(viewport.contentRight(), gridTop);
            c.drawPath(this.path, this.linePaint);
        }
    }
}
