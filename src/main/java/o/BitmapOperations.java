/*
 * Declares the bitmap operations callers rely on: reading the config and mutability, recycling,
 * and scaling a bitmap by a float factor.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapOperations {
    Bitmap.Config getConfig();

    boolean isMutable();

    void recycle();

    Bitmap scale(Bitmap bitmap, float f);
}
