/*
 * Renders a blurred, downscaled copy of what the parent ViewGroup draws and paints it into the
 * view. updateSize sizes a bitmap through SizeScaler and wraps it in an OffscreenCanvas.
 * drawContent fills that bitmap with the background or clears it, draws the parent through the
 * offset and 1/scale transform from syncMatrix, and hands the result to the renderer. draw
 * re-renders, scales the bitmap back up and adds the overlay color. Once setAutoUpdate registers
 * the pre-draw listener, it also re-renders before each frame. Nothing is drawn until a large
 * enough size sets layerValid, and destroy clears it again.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class CurrentThreadTimeClock implements ModuleNameRetrieverCache {
    private Drawable background;
    private Bitmap bitmap;
    private OffscreenCanvas bitmapCanvas;
    private float blurRadius = 16.0f;
    private final int[] parentLocation = new int[2];
    private final int[] viewLocation = new int[2];
    private final SizeScaler sizeCalculator = new SizeScaler(8.0f);
    private float scale = 1.0f;
    /**
     * Returns true so the pending frame goes ahead; setAutoUpdate is the only place that attaches
     * or detaches it.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            CurrentThreadTimeClock.this.drawContent();
            return true;
        }
    };
    private final ViewGroup parent;
    private BitmapRenderer renderer;
    // When set, the parent offset is applied once on resize instead of around every frame
    private boolean skipTransform;
    private boolean enabled = true;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, so the small bitmap is filtered when draw scales it back
     * up.
     */
    private final Paint paint = new Paint(2);
    private boolean layerValid;
    private int color = 0;
    final View view;

    public CurrentThreadTimeClock(View view, ViewGroup parent, int color) {
        this.parent = parent;
        this.view = view;
        this.color = color;
        this.renderer = new DefaultBitmapRenderer();
        updateSize(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * A size that is too small only marks the view as not drawing; the old bitmap, canvas and
     * layerValid stay as they were. Any other size allocates a new bitmap and canvas on each call.
     */
    void updateSize(int width, int height) {
        if (this.sizeCalculator.isTooSmall(width, height)) {
            this.view.setWillNotDraw(true);
            return;
        }
        this.view.setWillNotDraw(false);
        updateBitmapSize(width, height);
        this.bitmapCanvas = new OffscreenCanvas(this.bitmap);
        this.layerValid = true;
        if (this.skipTransform) {
            // This must come after the new canvas is created, because the transform is held by
            // bitmapCanvas and a fresh canvas starts with none.
            syncMatrix();
        }
    }

    void drawContent() {
        if (this.enabled && this.layerValid) {
            Drawable drawable = this.background;
            if (drawable == null) {
                // Without a background the bitmap is cleared to transparent, so the previous
                // blurred frame does not show through.
                this.bitmap.eraseColor(0);
            } else {
                drawable.draw(this.bitmapCanvas);
            }
            if (this.skipTransform) {
                this.parent.draw(this.bitmapCanvas);
            } else {
                // Save and restore stop the per-frame translate and scale from piling up on the
                // canvas, which is kept from frame to frame.
                this.bitmapCanvas.save();
                syncMatrix();
                this.parent.draw(this.bitmapCanvas);
                this.bitmapCanvas.restore();
            }
            applyBlur();
        }
    }

    private void updateBitmapSize(int width, int height) {
        SizeScaler.ScaledSize size = this.sizeCalculator.scale(width, height);
        this.scale = size.scaleFactor;
        this.bitmap = Bitmap.createBitmap(size.width, size.height, this.renderer.getBitmapConfig());
    }

    // Maps the parent's coordinates onto this view's downscaled bitmap
    private void syncMatrix() {
        // Both positions are screen coordinates, so their difference is the parent's offset from
        // the view, and dividing by scale turns it into bitmap pixels. Example with scale 4,
        // parent at y 100 and view at y 300: the translate is -50 and the scale 0.25, so parent y
        // 200, the view's top, lands at 200 × 0.25 - 50 = 0.
        this.parent.getLocationOnScreen(this.parentLocation);
        this.view.getLocationOnScreen(this.viewLocation);
        int[] viewLoc = this.viewLocation;
        int viewX = viewLoc[0];
        int[] parentLoc = this.parentLocation;
        int parentX = parentLoc[0];
        int viewY = viewLoc[1];
        int parentY = parentLoc[1];
        float factor = this.scale;
        this.bitmapCanvas.translate((parentX - viewX) / factor, (parentY - viewY) / factor);
        this.bitmapCanvas.scale(1.0f / this.scale, 1.0f / this.scale);
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (this.enabled && this.layerValid) {
            // Drawing into the own offscreen canvas would recurse
            if (canvas instanceof OffscreenCanvas) {
                return false;
            }
            drawContent();
            canvas.save();
            canvas.scale(this.scale, this.scale);
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
            canvas.restore();
            int overlay = this.color;
            if (overlay != 0) {
                canvas.drawColor(overlay);
            }
        }
        return true;
    }

    private void applyBlur() {
        // The renderer may return a different bitmap. When it does not work in place, the canvas
        // is rebound so the next frame draws into the returned bitmap.
        this.bitmap = this.renderer.transform(this.bitmap, this.blurRadius);
        if (!this.renderer.modifiesInPlace()) {
            this.bitmapCanvas.setBitmap(this.bitmap);
        }
    }

    @Override
    public void refreshSize() {
        updateSize(this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
    }

    @Override
    public void destroy() {
        setAutoUpdate(false);
        this.renderer.release();
        this.layerValid = false;
    }

    @Override
    public BlurSettings setAutoUpdate(boolean autoUpdate) {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        if (autoUpdate) {
            this.view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        }
        return this;
    }

    @Override
    public BlurSettings setOverlayColor(int color) {
        if (this.color != color) {
            this.color = color;
            this.view.invalidate();
        }
        return this;
    }

    @Override
    public BlurSettings setSkipTransform(boolean skipTransform) {
        // Nothing is applied here: with true, the one-time transform is set only by the next
        // updateSize or refreshSize.
        this.skipTransform = skipTransform;
        return this;
    }

    @Override
    public BlurSettings setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurSettings setRenderer(BitmapRenderer renderer) {
        // The current bitmap keeps the config of the renderer that created it; the new renderer's
        // config is used from the next resize.
        this.renderer = renderer;
        return this;
    }
}
