/*
 * Renders a blurred copy of a parent ViewGroup behind a view. The parent is drawn into a
 * reduced-size bitmap through a BitmapCanvas, over a background drawable if one is set, and the
 * bitmap is then passed to a BlurStrategy. draw(Canvas) scales the result back up onto the view's
 * canvas and tints it with the overlay color. Both drawToBitmap and draw do nothing until
 * updateSize has created a bitmap and set ready. With auto-update on, a pre-draw listener
 * refreshes the bitmap before each frame.
 */
package shared;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class BlurRenderer implements BlurHandler {

    /**
     * Reduced-size render target; applyBlur may replace it with the bitmap the strategy returns.
     */
    private Bitmap bitmap;
    private BitmapCanvas bitmapCanvas;
    private BlurStrategy strategy;
    /**
     * When true, the offset transform is applied once to each new canvas in updateSize and kept,
     * instead of being reapplied inside save/restore on every frame.
     */
    private boolean directDraw;
    private float blurRadius;
    private Drawable backgroundDrawable;
    private boolean ready;
    private final ViewGroup parent;
    final View view;
    private final int[] parentLocation;
    private final int[] location;
    private final BitmapSizer sizer;
    private int backgroundColor;
    private boolean enabled;
    /**
     * Factor returned by BitmapSizer: draw multiplies by it to enlarge the bitmap, and syncOffset
     * divides by it to shrink the parent. It stays 1 until a bitmap has been created.
     */
    private float scale;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    private final Paint paint;

    public BlurRenderer(View view, ViewGroup parent, int backgroundColor) {

        this.blurRadius = 16.0F;
        this.parentLocation = new int[2];
        this.location = new int[2];
        this.sizer = new BitmapSizer(8.0F);
        this.scale = 1.0F;
        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                BlurRenderer.this.drawToBitmap();
                return true;
            }
        };
        this.enabled = true;
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, so the enlarged bitmap is filtered when scaled up.
        this.paint = new Paint(2);
        this.parent = parent;
        this.view = view;
        this.backgroundColor = backgroundColor;
        this.strategy = new DefaultBlurStrategy();
        // Uses whatever measured size the view has at construction; onSizeChanged repeats this
        // with the size after layout.
        this.updateSize(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    void updateSize(int width, int height) {

        // A size the sizer rejects makes the view skip drawing, and ready keeps its previous value
        // (false on the first call).
        if (this.sizer.isTooSmall(width, height)) {
            this.view.setWillNotDraw(true);
        } else {
            this.view.setWillNotDraw(false);
            this.createBitmap(width, height);
            // A fresh canvas is needed because it wraps the new bitmap, and any transform left
            // from the old canvas is dropped with it.
            this.bitmapCanvas = new BitmapCanvas(this.bitmap);
            this.ready = true;
            if (this.directDraw) {
                this.syncOffset();
            }

        }
    }

    void drawToBitmap() {

        if (this.enabled && this.ready) {
            if (this.backgroundDrawable == null) {
                // Clears to transparent so the previous frame's pixels don't show through.
                this.bitmap.eraseColor(0);
            } else {
                this.backgroundDrawable.draw(this.bitmapCanvas);
            }

            if (this.directDraw) {
                this.parent.draw(this.bitmapCanvas);
            } else {
                // save/restore stops the transform from piling up: each syncOffset translates and
                // scales again, so without restore the offset would compound every frame.
                this.bitmapCanvas.save();
                this.syncOffset();
                this.parent.draw(this.bitmapCanvas);
                this.bitmapCanvas.restore();
            }

            this.applyBlur();
        }
    }

    private void createBitmap(int width, int height) {

        BitmapSizer.ScaledSize size = this.sizer.scale(width, height);

        this.scale = size.scaleFactor;
        this.bitmap = Bitmap.createBitmap(size.width, size.height, this.strategy.getBitmapConfig());
    }

    // Moves the bitmap canvas so the parent is drawn relative to this view, at the reduced scale.
    private void syncOffset() {

        this.parent.getLocationOnScreen(this.parentLocation);
        this.view.getLocationOnScreen(this.location);

        int dx = this.location[0] - this.parentLocation[0];
        int dy = this.location[1] - this.parentLocation[1];

        // Example: view at (100,300), parent at (0,200), scale 4 gives dx=dy=100, so
        // translate(-25,-25) then scale(0.25); parent point (100,100) maps to bitmap (0,0), the
        // view's top-left.
        this.bitmapCanvas.translate(-dx / this.scale, -dy / this.scale);
        this.bitmapCanvas.scale(1.0F / this.scale, 1.0F / this.scale);
    }

    @Override
    public boolean draw(Canvas canvas) {

        if (this.enabled && this.ready) {
            // Drawing into our own bitmap canvas is skipped to avoid recursion.
            if (canvas instanceof BitmapCanvas) {
                return false;
            }

            // Re-renders the blur even if the pre-draw listener already did, so the drawn bitmap
            // is current.
            this.drawToBitmap();
            canvas.save();
            canvas.scale(this.scale, this.scale);
            canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.paint);
            canvas.restore();
            // Color 0 is fully transparent, so nothing is drawn over the blur.
            if (this.backgroundColor != 0) {
                canvas.drawColor(this.backgroundColor);
            }
        }

        // Also returns true when disabled or not ready; only a BitmapCanvas target yields false.
        return true;
    }

    private void applyBlur() {

        this.bitmap = this.strategy.blur(this.bitmap, this.blurRadius);
        // If the strategy returned a different bitmap, the canvas is rebound so the next
        // drawToBitmap renders into the bitmap now held.
        if (!this.strategy.blursInPlace()) {
            this.bitmapCanvas.setBitmap(this.bitmap);
        }
    }

    @Override
    public void onSizeChanged() {

        this.updateSize(this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
    }

    @Override
    public void release() {

        // After this, draw and drawToBitmap do nothing until updateSize sets ready again.
        this.setBlurAutoUpdate(false);
        this.strategy.destroy();
        this.ready = false;
    }

    @Override
    public BlurSettings setBlurRadius(float radius) {

        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurSettings setBlurStrategy(BlurStrategy strategy) {

        this.strategy = strategy;
        return this;
    }

    @Override
    public BlurSettings setBlurAutoUpdate(boolean enabled) {

        // Removing first keeps repeated enabling from registering the listener twice.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        if (enabled) {
            this.view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        }

        return this;
    }

    @Override
    public BlurSettings setDirectDraw(boolean directDraw) {

        this.directDraw = directDraw;
        return this;
    }

    @Override
    public BlurSettings setOverlayColor(int color) {

        // Invalidates only on a real change, to avoid a needless redraw.
        if (this.backgroundColor != color) {
            this.backgroundColor = color;
            this.view.invalidate();
        }

        return this;
    }
}
