/*
 * Draws the base shape, then erases maskRect out of it by painting that rect with a DST_OUT paint.
 * Erasing has to happen on an offscreen layer. That layer is either the host View's hardware layer
 * or a saveLayer on the canvas, which restoreLayer pops after drawing.
 */
package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MaskedDrawable extends ShapeDrawableBase {
    private int savedLayer;
    private final Paint paint;
    private final RectF maskRect;

    MaskedDrawable() {
        this(null);
    }

    public MaskedDrawable(ShapeModel shapeModel) {
        super(shapeModel == null ? new ShapeModel() : shapeModel);
        // Flag 1 is ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        initPaint();
        this.maskRect = new RectF();
    }

    private void initPaint() {
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Opaque white; under DST_OUT only the source alpha counts, so full alpha clears the shape
        // completely inside the rect.
        this.paint.setColor(-1);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public boolean hasMaskRect() {
        return !this.maskRect.isEmpty();
    }

    /**
     * Skips invalidateSelf when all four edges already match, avoiding needless redraws.
     */
    void setRect(float f, float f2, float f3, float f4) {
        if (f == this.maskRect.left && f2 == this.maskRect.top && f3 == this.maskRect.right && f4 == this.maskRect.bottom) {
            return;
        }
        this.maskRect.set(f, f2, f3, f4);
        invalidateSelf();
    }

    public void setMaskRect(RectF rectF) {
        setRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * A zero rect is empty, so hasMaskRect turns false and drawRect erases nothing.
     */
    public void clearMaskRect() {
        setRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override // common.ShapeDrawableBase, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // Without its own layer, DST_OUT would also erase whatever lies beneath this drawable.
        ensureLayer(canvas);
        super.draw(canvas);
        canvas.drawRect(this.maskRect, this.paint);
        restoreLayer(canvas);
    }

    private void ensureLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isViewCallback(callback)) {
            View view = (View) callback;
            // Type 2 is View.LAYER_TYPE_HARDWARE; the view's layer stands in for saveLayer, so no
            // save count is kept on this path.
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
                return;
            }
            return;
        }
        saveLayer(canvas);
    }

    private void saveLayer(Canvas canvas) {
        // Keeps the save count so restoreLayer unwinds exactly to this point.
        this.savedLayer = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
    }

    private void restoreLayer(Canvas canvas) {
        // Mirrors ensureLayer: only the saveLayer path pushed a layer to pop.
        if (isViewCallback(getCallback())) {
            return;
        }
        canvas.restoreToCount(this.savedLayer);
    }

    private boolean isViewCallback(Drawable.Callback callback) {
        return callback instanceof View;
    }
}
