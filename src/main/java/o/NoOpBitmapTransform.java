/*
 * BitmapTransform that returns the input bitmap untouched, ignores the radius, has no resources to
 * release and reports ARGB_8888 as its config.
 */
package o;

import android.graphics.Bitmap;

class NoOpBitmapTransform
implements BitmapTransform {
    @Override
    public boolean modifiesInput() {
        return true;
    }

    @Override
    public Bitmap transform(Bitmap bitmap, float radius) {
        return bitmap;
    }

    @Override
    public void destroy() {
    }

    @Override
    public Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
