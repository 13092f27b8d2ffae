/*
 * Declares asynchronous bitmap loading from a URI, a URI with decode options, a byte array or an
 * image source, each returning a future that completes with the bitmap.
 */
package o;

import coil.decode.ImageSource;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraEffectArguments {
    ListenableFuture<Bitmap> loadBitmap(Uri uri);

    ListenableFuture<Bitmap> loadBitmapWithOptions(Uri uri, BitmapFactory.Options options);

    ListenableFuture<Bitmap> loadBitmapFromBytes(byte[] bytes);

    ListenableFuture<Bitmap> loadBitmapFromSource(ImageSource source);
}
