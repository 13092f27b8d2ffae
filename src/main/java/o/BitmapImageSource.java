/*
 * Adapts an Android Bitmap to ImageSource by forwarding width, height and draw preparation to the
 * bitmap, and by mapping its Bitmap.Config to a format code through BitmapFormats.
 */
package o;

import android.graphics.Bitmap;

public final class BitmapImageSource implements ImageSource {
    private final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public int getFormat() {
        return BitmapFormats.formatForConfig(this.bitmap.getConfig());
    }

    @Override
    public void prepareToDraw() {
        this.bitmap.prepareToDraw();
    }

    /**
     * Returns the wrapped bitmap object itself, not a copy.
     */
    public final Bitmap getBitmap() {
        return this.bitmap;
    }
}
