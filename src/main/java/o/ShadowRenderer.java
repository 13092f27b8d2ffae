/*
 * Paints soft shadows on a Canvas: a straight edge with a vertical linear gradient and a rounded
 * corner with a radial gradient drawn as an arc. Both draws take their stops from three colors
 * derived from one base color, apply the given matrix inside save/restore, and change the caller's
 * RectF in place. The static color and position arrays are refilled on every call, so all
 * instances share them.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    private static final int[] linearColors = new int[3];
    private static final float[] linearPositions = {0.0f, 0.5f, 1.0f};
    private static final int[] radialColors = new int[4];
    private static final float[] radialPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    private int colorMid;
    private int paintColor;
    private int colorStart;
    private final Path path = new Path();
    /**
     * Set to color 0, fully transparent, and used only to draw the wedge path in drawRadialShadow.
     */
    private Paint shadowPaint = new Paint();
    private final Paint outlinePaint = new Paint();
    private final Paint radialPaint;
    private final Paint linearPaint;

    /**
     * setShadowColor can run first because the field initializers have already created
     * outlinePaint; flag 4 is Paint.DITHER_FLAG, and linearPaint copies radialPaint's flags and
     * fill style.
     */
    public ShadowRenderer(int color) {
        setShadowColor(color);
        this.shadowPaint.setColor(0);
        this.radialPaint = new Paint(4);
        this.radialPaint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }

    public ShadowRenderer() {
        // -16777216 is opaque black, 0xFF000000.
        this(-16777216);
    }

    public void setShadowColor(int color) {
        // Keeps the color's RGB and replaces its alpha: for black, 68 gives 0x44000000 for the
        // darkest stop, 20 gives 0x14000000 for the middle stop, and 0 gives full transparency;
        // the outline paint uses the darkest.
        this.paintColor = ColorUtils.setAlphaComponent(color, 68);
        this.colorMid = ColorUtils.setAlphaComponent(color, 20);
        this.colorStart = ColorUtils.setAlphaComponent(color, 0);
        this.outlinePaint.setColor(this.paintColor);
    }

    public void drawLinearShadow(Canvas canvas, Matrix matrix, RectF bounds, int elevation) {
        // Grows the rect downward and then shifts it up by elevation, so the top rises by
        // elevation and the bottom ends where it was: top 10, bottom 50 and elevation 8 give 2 to
        // 50.
        bounds.bottom += elevation;
        bounds.offset(0.0f, -elevation);
        int[] colors = linearColors;
        colors[0] = this.colorStart;
        colors[1] = this.colorMid;
        colors[2] = this.paintColor;
        // Runs from transparent at the top through the middle stop to the darkest color at the
        // bottom, and CLAMP holds the end colors beyond the rect.
        this.linearPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, colors, linearPositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, this.linearPaint);
        canvas.restore();
    }

    public void drawRadialShadow(Canvas canvas, Matrix matrix, RectF bounds, int elevation, float startAngle, float sweepAngle) {
        boolean negativeSweep;
        if (sweepAngle < 0.0f) {
            negativeSweep = true;
        } else {
            negativeSweep = false;
        }
        Path path = this.path;
        // With a negative sweep the wedge path isn't rebuilt and bounds aren't grown, and the
        // stops darken outward instead of fading outward.
        if (negativeSweep) {
            int[] colors = radialColors;
            colors[0] = 0;
            colors[1] = this.colorStart;
            colors[2] = this.colorMid;
            colors[3] = this.paintColor;
        } else {
            // Builds a closed wedge from the center over the arc, then grows bounds by elevation
            // on every side so that the shadow ring lies just outside the original oval.
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            float inset = -elevation;
            bounds.inset(inset, inset);
            int[] colors = radialColors;
            colors[0] = 0;
            colors[1] = this.paintColor;
            colors[2] = this.colorMid;
            colors[3] = this.colorStart;
        }
        float width = bounds.width() / 2.0f;
        // RadialGradient needs a positive radius, so an empty or inverted rect draws nothing; with
        // a positive sweep, bounds have already been grown by this point.
        if (width <= 0.0f) {
            return;
        }
        // Puts the first colored stop where the original oval's edge falls: radius 20 and
        // elevation 8 give 0.6, and the middle stop lands halfway to the rim at 0.8.
        float start = 1.0f - (elevation / width);
        float[] positions = radialPositions;
        positions[1] = start;
        positions[2] = (1.0f - start) / 2.0f + start;
        float centerX = bounds.centerX();
        float[] gradientPositions = radialPositions;
        RadialGradient radialGradient = new RadialGradient(centerX, bounds.centerY(), width, radialColors, gradientPositions, Shader.TileMode.CLAMP);
        this.radialPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(matrix);
        // Scales the y axis by height/width after the matrix is applied, which stretches the
        // circular gradient vertically by the rect's aspect ratio.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!negativeSweep) {
            // Clipping out the wedge keeps the shadow from painting inside the original oval.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.shadowPaint);
        }
        // With useCenter true this fills a pie slice from startAngle over sweepAngle.
        canvas.drawArc(bounds, startAngle, sweepAngle, true, this.radialPaint);
        canvas.restore();
    }

    /**
     * Returns the live Paint, whose color follows the darkest shadow stop set by setShadowColor.
     */
    public Paint getOutlinePaint() {
        return this.outlinePaint;
    }
}
