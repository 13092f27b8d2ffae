/*
 * Loads Bitmaps on a ListeningExecutorService, either from a byte array or from a Uri read through
 * a ReadableSource. BitmapFactory decodes the image. The EXIF rotation read from the same bytes is
 * then applied with a Matrix. The Context constructor takes its executor from the static supplier
 * and a DefaultReadableSource factory. Loads by request or by Uri alone are handed to ImageLoaders
 * with this instance.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

public final class WearOsHeartRateSource3 implements CameraEffectArguments {
    /**
     * The supplied executor wraps a single-thread executor with Guava's listeningDecorator. Tasks
     * given to one such executor run one after another, and callers can attach listeners to the
     * futures.
     */
    public static final CachedSupplier<ListeningExecutorService> executor = CachedSuppliers.memoize(() -> MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
    private final ListeningExecutorService executorService;
    private final ReadableSource.Factory dataSourceFactory;

    public WearOsHeartRateSource3(Context context) {
        this(Guards.listeningExecutor(executor.get()), new DefaultReadableSource.Factory(context));
    }

    public WearOsHeartRateSource3(ListeningExecutorService listeningExecutorService, ReadableSource.Factory factory) {
        this.executorService = listeningExecutorService;
        this.dataSourceFactory = factory;
    }

    @Override // o.CameraEffectArguments
    public ListenableFuture<Bitmap> loadBitmapFromBytes(byte[] bArr) {
        // Options are passed as null, so the bytes decode with BitmapFactory defaults.
        return this.executorService.submit(() -> decodeBitmap(bArr, null));
    }

    @Override // o.CameraEffectArguments
    public ListenableFuture<Bitmap> loadBitmapWithOptions(Uri uri, BitmapFactory.Options options) {
        // A new source is created inside each task, so concurrent loads never share one opened
        // source.
        return this.executorService.submit(() -> decodeFromPredicate(this.dataSourceFactory.createSource(), uri, options));
    }

    private static Bitmap decodeBitmap(byte[] bytes, BitmapFactory.Options options) throws IOException {
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // A null bitmap means the bytes could not be decoded. The check runs before any EXIF
        // parsing.
        Guards.checkArgument(decodeByteArray != null, "Could not decode image data");
        ExifReader exifReader;
        // EXIF data is read from a second stream over the same bytes. Try-with-resources closes it
        // before any rotation.
        try (InputStream stream = new ByteArrayInputStream(bytes)) {
            exifReader = new ExifReader(stream);
        }
        int rotationDegrees = exifReader.getRotationDegrees();
        // For example, a rotation of 90 turns a 400x300 bitmap into a 300x400 one. At 0, the
        // decoded bitmap is returned unchanged.
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    private static Bitmap decodeFromPredicate(ReadableSource dataSource, Uri uri, BitmapFactory.Options options) throws IOException {
        try {
            // The finally block closes the source even when opening, reading or decoding throws.
            dataSource.open(new SourceSpec(uri));
            return decodeBitmap(StreamHelper.readAllBytes(dataSource), options);
        } finally {
            dataSource.close();
        }
    }

    @Override // o.CameraEffectArguments
    public ListenableFuture loadBitmapFromRequest(BitmapRequest bitmapRequest) {
        return ImageLoaders.loadRequest(this, bitmapRequest);
    }

    @Override // o.CameraEffectArguments
    public ListenableFuture loadBitmap(Uri uri) {
        return ImageLoaders.loadUri(this, uri);
    }
}
