/*
 * Wraps an Android bitmap as a Glance image provider whose string form reports the bitmap's pixel
 * width and height.
 */
package o;

import androidx.glance.ImageProvider;
import android.graphics.Bitmap;

public final class BitmapImageProvider implements ImageProvider {
    private Bitmap bitmap;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public String toString() {
        return "BitmapImageProvider(bitmap=" + "Bitmap(" + this.bitmap.getWidth() + "px x " + this.bitmap.getHeight() + "px))";
    }
}
