/*
 * Draws a filled four-sided shape whose color and size come from the owner object. draw maps the
 * owner's rectangle through the given matrix. It fills the shape with a paint whose alpha combines
 * the parent alpha, the alpha of the owner's color and an optional percentage value. setValue
 * installs or clears callbacks that override the paint color and color filter. getBounds reports
 * the same rectangle after mapping.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class EditUserProfilePostBody extends HashBiMapInverse {
    /**
     * Non-null only after setValue gets a callback for castToBaseType.findIgnoreUnknownProperties;
     * when it yields a value, draw uses that value instead of the owner's color.
     */
    private getAbsoluteMovementFlags<Integer, Integer> textColorOverride;
    private final addSuppressedThrowable owner;
    private final RectF tempBounds = new RectF();
    /**
     * Starts fully transparent with fill style; draw sets color and alpha again on each call that
     * passes the alpha check.
     */
    private final Paint paint = new foldRightIndexed_3iWJZGE();
    private final float[] corners = new float[8];
    private final Path path = new Path();
    private getAbsoluteMovementFlags<ColorFilter, ColorFilter> colorFilterOverride;

    EditUserProfilePostBody(final playAnimatorsTogether host, final addSuppressedThrowable owner) {
        super(host, owner);
        this.owner = owner;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(owner.readMillis());
    }

    @Override
    public void draw(final Canvas canvas, final Matrix matrix, final int parentAlpha) {
        // A fully transparent owner color ends drawing before the paint is touched.
        final int alpha = Color.alpha(this.owner.readMillis());
        if (alpha == 0) {
            return;
        }
        Integer integer;
        if (this.textColorOverride == null) {
            integer = null;
        }
        else {
            integer = this.textColorOverride.OverwritingInputMerger();
        }
        if (integer != null) {
            this.paint.setColor((int)integer);
        }
        else {
            this.paint.setColor(this.owner.readMillis());
        }
        // Alpha is parentAlpha/255 times colorAlpha/255 times percent/100, scaled back to 0-255
        // and truncated; percent is 100 when there is no source. Example: parentAlpha 255, color
        // alpha 102 and percent 50 give 1 * (0.4 * 0.5) * 255 = 51.
        final int n = (int)(parentAlpha / 255.0f * (alpha / 255.0f * ((getCertificatePinner.BuiltInFictitiousFunctionClassFactory() == null) ? 100 : ((Integer) getCertificatePinner.BuiltInFictitiousFunctionClassFactory().OverwritingInputMerger()).intValue()) / 100.0f) * 255.0f);
        this.paint.setAlpha(n);
        if (this.colorFilterOverride != null) {
            this.paint.setColorFilter(this.colorFilterOverride.OverwritingInputMerger());
        }
        // Truncation can give 0 for very small factors, and then nothing is drawn.
        if (n > 0) {
            // Rectangle corners in local space, mapped to canvas space before drawing
            this.corners[0] = 0.0f;
            this.corners[1] = 0.0f;
            this.corners[2] = this.owner.printStackTrace();
            this.corners[3] = 0.0f;
            this.corners[4] = this.owner.printStackTrace();
            this.corners[5] = this.owner.ClassifierNamePolicySHORT();
            this.corners[6] = 0.0f;
            this.corners[7] = this.owner.ClassifierNamePolicySHORT();
            // Mapping the four corners rather than a rectangle keeps rotation and skew from the
            // matrix, so the path can be any quadrilateral.
            matrix.mapPoints(this.corners);
            this.path.reset();
            this.path.moveTo(this.corners[0], this.corners[1]);
            this.path.lineTo(this.corners[2], this.corners[3]);
            this.path.lineTo(this.corners[4], this.corners[5]);
            this.path.lineTo(this.corners[6], this.corners[7]);
            this.path.lineTo(this.corners[0], this.corners[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.getBounds(rectF, matrix, b);
        // The rectangle is mapped with the inherited accessgetALLcp matrix, not the matrix
        // argument, and replaces whatever the super call left in rectF.
        this.tempBounds.set(0.0f, 0.0f, this.owner.printStackTrace(), this.owner.ClassifierNamePolicySHORT());
        this.accessgetALLcp.mapRect(this.tempBounds);
        rectF.set(this.tempBounds);
    }

    @Override
    public <T> void setValue(final T property, final sortTables<T> callback) {
        super.setValue(property, callback);
        // Only these two properties are handled here; a null callback clears the matching
        // override, and any other callback is wrapped in a SchedulerNative.
        if (property == castToBaseType.setIconSize) {
            if (callback == null) {
                this.colorFilterOverride = null;
            }
            else {
                this.colorFilterOverride = new SchedulerNative<ColorFilter, ColorFilter>((sortTables<ColorFilter>)callback);
            }
        }
        else if (property == castToBaseType.findIgnoreUnknownProperties) {
            if (callback == null) {
                this.textColorOverride = null;
                // Restores the owner's color at once so the paint does not keep the last override
                // color.
                this.paint.setColor(this.owner.readMillis());
            }
            else {
                this.textColorOverride = new SchedulerNative<Integer, Integer>((sortTables<Integer>)callback);
            }
        }
    }
}
