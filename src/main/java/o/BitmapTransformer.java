/*
 * Contract for a releasable object that transforms a bitmap using a float argument.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapTransformer {
    Bitmap.Config getConfig();

    boolean isRecycled();

    void release();

    Bitmap transform(Bitmap bitmap, float f);
}
