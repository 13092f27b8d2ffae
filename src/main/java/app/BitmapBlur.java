package app;

import android.graphics.Bitmap;

/**
 * A blur for the blur view's bitmaps (RenderScriptBlur is one): blurs a bitmap with a radius,
 * releases its resources, and says which bitmap config it takes and whether it blurs in place.
 */
public interface BitmapBlur {
    Bitmap transform(Bitmap bitmap, float blurRadius);

    void destroy();

    Bitmap.Config getConfig();

    boolean canModifyBitmap();
}
