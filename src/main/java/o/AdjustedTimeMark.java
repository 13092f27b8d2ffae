/*
 * Callback that puts a delivered bitmap into the ImageTarget's image view; a null bitmap is
 * ignored, so the current image stays.
 */
package o;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;

final class AdjustedTimeMark implements zza {
    final ImageTarget target;

    AdjustedTimeMark(ImageTarget imageTarget) {
        this.target = imageTarget;
    }

    @Override
    public final void zza(Bitmap bitmap) {
        if (bitmap != null) {
            ImageTarget.imageViewOf(this.target).setImageBitmap(bitmap);
        }
    }
}
