/*
 * Draws one image layer. drawLayer gets a bitmap from loadBitmap and scales it from its pixel size
 * into a density-scaled destination rectangle under the parent matrix. loadBitmap tries three
 * sources in order: a callback set through addPropertyCallback with the image key, then the host
 * by the layer's reference id, then the image asset fetched once in the constructor. A
 * color-filter callback, set the same way, is applied to the shared paint on each draw. getBounds
 * reports the asset's size times density, mapped through the base class's bounds matrix.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapLayer extends BaseLayer {
    private PropertyAnimation<Bitmap, Bitmap> bitmapSource;
    private PropertyAnimation<ColorFilter, ColorFilter> colorFilterSource;
    private final ImageAsset drawable;
    private final Paint paint = new LayerPaint(3);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    BitmapLayer(AnimationHost lottieDrawable, LayerModel layer) {
        super(lottieDrawable, layer);
        // The asset can be null when the host has none for this reference id. In that case
        // drawLayer draws nothing and getBounds leaves the bounds as the base class set them.
        this.drawable = lottieDrawable.getImageAsset(layer.getRefId());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = loadBitmap();
        // Drawing is skipped for a missing or recycled bitmap. It is also skipped when the asset
        // is null, even if a callback or the host supplied a bitmap.
        if (bitmap != null && !bitmap.isRecycled() && this.drawable != null) {
            float density = DisplayUtils.getDensity();
            this.paint.setAlpha(parentAlpha);
            if (this.colorFilterSource != null) {
                this.paint.setColorFilter(this.colorFilterSource.getValue());
            }
            // save and restore bracket the concat, so the parent matrix does not carry over into
            // later drawing on the same canvas.
            canvas.save();
            canvas.concat(parentMatrix);
            this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // With original bounds kept, the destination takes the asset's declared size, so a
            // replacement bitmap of another size is stretched to fit. For example, a 100x50 asset
            // at density 2 draws into 200x100, whatever the bitmap's own pixel size.
            if (host.keepsOriginalImageBounds()) {
                this.dstRect.set(0, 0, (int) (this.drawable.getWidth() * density), (int) (this.drawable.getHeight() * density));
            } else {
                this.dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
            }
            canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
            canvas.restore();
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParent) {
        super.getBounds(outBounds, parentMatrix, applyParent);
        if (this.drawable != null) {
            float density = DisplayUtils.getDensity();
            outBounds.set(0.0f, 0.0f, this.drawable.getWidth() * density, this.drawable.getHeight() * density);
            this.boundsMatrix.mapRect(outBounds);
        }
    }

    private Bitmap loadBitmap() {
        if (this.bitmapSource != null) {
            Bitmap bitmap = this.bitmapSource.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }
        String id = layerModel.getRefId();
        Bitmap bitmap2 = host.getBitmapForId(id);
        if (bitmap2 != null) {
            return bitmap2;
        }
        ImageAsset lottieImageAsset = this.drawable;
        if (lottieImageAsset != null) {
            return lottieImageAsset.getBitmap();
        }
        return null;
    }

    @Override
    public <T> void addPropertyCallback(T key, PropertyCallback<T> callback) {
        super.addPropertyCallback(key, callback);
        // Keys are compared by identity. A null callback clears the override, so loadBitmap falls
        // back to the host and then the asset.
        if (key == LayerProperties.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilterSource = null;
            } else {
                this.colorFilterSource = new CallbackPropertyAnimation<>(callback);
            }
        } else if (key == LayerProperties.IMAGE) {
            if (callback == null) {
                this.bitmapSource = null;
            } else {
                this.bitmapSource = new CallbackPropertyAnimation<>(callback);
            }
        }
    }
}
