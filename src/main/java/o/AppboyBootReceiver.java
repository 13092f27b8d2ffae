/*
 * Callback that shows a received bitmap for its target. A null bitmap is ignored; otherwise the
 * view from JsonEncodingException.INotificationSideChannel, if present, is hidden, and the one
 * from valueOf is made visible and given the bitmap.
 */
package o;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;

final class AppboyBootReceiver implements zza {
    final JsonEncodingException target;

    AppboyBootReceiver(JsonEncodingException target2) {
        this.target = target2;
    }

    @Override
    public final void zza(Bitmap bitmap) {
        if (bitmap != null) {
            if (JsonEncodingException.INotificationSideChannel(this.target) != null) {
                JsonEncodingException.INotificationSideChannel(this.target).setVisibility(4);
            }
            JsonEncodingException.valueOf(this.target).setVisibility(0);
            JsonEncodingException.valueOf(this.target).setImageBitmap(bitmap);
        }
    }
}
