/*
 * Receives the result of an image load for an ImageViewBinder and applies it to that binder's
 * views through the binder's static accessors.
 */
package app;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;

final class ImageLoadCallback implements zza {
    final ImageViewBinder binder;

    ImageLoadCallback(ImageViewBinder binder) {
        this.binder = binder;
    }

    // Hides the placeholder, shows the loaded bitmap and notifies the listener.
    @Override
    public final void zza(Bitmap bitmap) {
        // A null bitmap is ignored entirely: the views stay as they are and the listener is not
        // called.
        if (bitmap != null) {
            if (ImageViewBinder.getPlaceholderView(this.binder) != null) {
                // Visibility 4 is View.INVISIBLE, so the placeholder keeps its layout space; the 0
                // below is View.VISIBLE.
                ImageViewBinder.getPlaceholderView(this.binder).setVisibility(4);
            }
            ImageViewBinder.getImageView(this.binder).setVisibility(0);
            ImageViewBinder.getImageView(this.binder).setImageBitmap(bitmap);
            ImageViewBinder imageViewBinder = this.binder;
            if (ImageViewBinder.getLoadListener(imageViewBinder) != null) {
                ImageViewBinder.getLoadListener(imageViewBinder).zza();
            }
        }
    }
}
